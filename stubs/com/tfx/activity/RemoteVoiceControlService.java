/*
 * STAND-IN for the remote voice-control service (another program, not on these machines), bound
 * by action cm.cyratra.VoiceControl. It logs and keeps each result it gets and acts on none.
 */
package com.tfx.activity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class RemoteVoiceControlService extends Service {
    public static final String ACTION = "cm.cyratra.VoiceControl";
    private static final String TAG = "VoiceControlStandIn";

    /** Each result as "sttResult|extra". */
    public final List<String> results = new ArrayList<>();

    private final RemoteVoiceControl.Stub binder = new RemoteVoiceControl.Stub() {
        @Override
        public void onVoiceResult(String sttResult, String extra) {
            Log.d(TAG, "onVoiceResult " + sttResult + "|" + extra);
            results.add(sttResult + "|" + extra);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
