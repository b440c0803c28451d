/*
 * Brings the voice MainActivity to the front when it is not already showing, using a process-wide
 * visibility flag that callers keep up to date.
 */
package com.cyratra.voicesystem.Utils;

import android.content.Context;
import android.content.Intent;

import com.cyratra.voicesystem.MainActivity;

public class ActivityHelper {
    private static final String TAG = ActivityHelper.class.getName();

    public static String ACTION_OPEN_VOICE_WAKE_KEY = "open_voice";

    /**
     * Starts true, so showVoiceActivity does nothing until someone calls
     * setCurrentActivityIsShow(false).
     */
    private static boolean CURRENT_ACTIVITY_IS_SHOW = true;

    public static void setCurrentActivityIsShow(boolean CURRENT_ACTIVITY_IS_SHOW) {
        ActivityHelper.CURRENT_ACTIVITY_IS_SHOW = CURRENT_ACTIVITY_IS_SHOW;
    }

    private static ActivityHelper instance = null;

    private ActivityHelper() {

    }

    public static ActivityHelper getInstance() {
        if (instance == null) {
            synchronized (ActivityHelper.class) {
                if (instance == null) {
                    instance = new ActivityHelper();
                }
            }
        }
        return instance;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as a service, and
     * the wake flag travels under the key held in ACTION_OPEN_VOICE_WAKE_KEY.
     */
    public void showVoiceActivity(Context context, boolean isOpenVoiceWake) {
        if (!CURRENT_ACTIVITY_IS_SHOW) {
            Intent i = new Intent(context, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra(ACTION_OPEN_VOICE_WAKE_KEY, isOpenVoiceWake);
            context.startActivity(i);
        }
    }


}
