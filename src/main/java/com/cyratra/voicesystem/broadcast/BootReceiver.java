/*
 * Reacts to boot completion and connectivity changes by starting VoiceService and applying the
 * stored wake-up on/off choice, both as a wake-up broadcast and as the sys.wakeup.enable system
 * property. powerOn keeps the first-start flag in a static field, as Android makes a new receiver
 * for each broadcast, and onNetWordChange later consults it; both read the stored choice. On a
 * first boot the wake state is applied only once a network is reported; on later boots it is
 * applied right away.
 */
package com.cyratra.voicesystem.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemProperties;
import android.util.Log;

import com.cyratra.voicesystem.Utils.ActivityHelper;
import com.cyratra.voicesystem.Utils.LogUtil;
import com.cyratra.voicesystem.Utils.NetUtils;
import com.cyratra.voicesystem.Utils.SpUtils;
import com.cyratra.voicesystem.constants.Constants;
import com.cyratra.voicesystem.service.VoiceService;

public class BootReceiver extends BroadcastReceiver {
    private static final String TAG = BootReceiver.class.getName();
    private SpUtils spUtils = null;
    public static final String WAKE_STATE_KEY = "sys.wakeup.enable";
    private static final String NETKEY = "dhcp.eth0.result";
    /**
     * Starts as true, so a process that has not run powerOn treats every network event as a
     * first start and applies the wake state.
     */
    private static boolean isFirstStartDevice = true;
    /**
     * Mirrors the "voice_key" preference, where true means wake-up is to be kept off; powerOn and
     * onNetWordChange read it.
     */
    private boolean isCloseWakeUp = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        spUtils = SpUtils.getInstance(context);
        // Switching on a null action string throws NullPointerException; any other action falls
        // through and is ignored.
        switch (action) {
            case Intent.ACTION_BOOT_COMPLETED:
                powerOn(context);
                LogUtil.logd(this, TAG, "开机完成");
                break;
            case ConnectivityManager.CONNECTIVITY_ACTION:
                onNetWordChange(context);
                break;
        }
    }

    /**
     * 开机启动语音系统服务。
     *
     * @param context
     */
    private void powerOn(Context context) {
        isCloseWakeUp = spUtils.getBoolean(SpUtils.VOICE_WAKEUP_IS_CLOSE_KEY, false);
        isFirstStartDevice = spUtils.isFirstStartDevice();
        Intent intent = new Intent(context, VoiceService.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityHelper.setCurrentActivityIsShow(false);
        context.startService(intent);
        // On a first start the wake state is not applied here. IS_FIRST_START is set to false so
        // that later boots take the else branch, and onNetWordChange applies the state once
        // connectivity arrives.
        if (isFirstStartDevice) {
            Log.d(TAG, "第一次开机");
            spUtils.putBoolean(Constants.IS_FIRST_START, false);
        }else {
            Log.d(TAG, "不是第一次开机");
            if (isCloseWakeUp) {
                closeWakeUp(context);
            } else {
                openStartWakeUp(context);
            }
        }
    }

    private void onNetWordChange(Context context) {
        Log.d(TAG, "网络改变");
        isCloseWakeUp = spUtils.getBoolean(SpUtils.VOICE_WAKEUP_IS_CLOSE_KEY, false);
        boolean hasNet = NetUtils.isNetworkAvailable(context);
        if (hasNet) {
            if (isFirstStartDevice) {
                if (isCloseWakeUp) {
                    closeWakeUp(context);
                } else {
                    openStartWakeUp(context);
                }
            }
        }else {
            // When no network is reported, the eth0 DHCP result property is checked as a second
            // source, and only the exact value "ok" counts.
            String status = SystemProperties.get(NETKEY, "");
            if(isFirstStartDevice) {
                if("ok".equals(status)){
                    Log.d(TAG, "以太网可用");
                    if (isCloseWakeUp) {
                        closeWakeUp(context);
                    } else {
                        openStartWakeUp(context);
                    }
                }
            }
        }
    }

    private void openStartWakeUp(Context context) {
        Log.d("bootReceiver","打开唤醒");
        Intent intent = new Intent("action.sntron.intent.START_WAKE");
        context.sendBroadcast(intent);

        spUtils.putBoolean(SpUtils.VOICE_WAKEUP_IS_CLOSE_KEY, false);
        SystemProperties.set(WAKE_STATE_KEY, "true");
    }

    private void closeWakeUp(Context context) {
        Log.d("bootReceiver","关闭唤醒");
        // Sends the same action as openStartWakeUp; the two methods differ only in the "voice_key"
        // value they store and the property value they write.
        Intent intent = new Intent("action.sntron.intent.START_WAKE");
        context.sendBroadcast(intent);

        spUtils.putBoolean(SpUtils.VOICE_WAKEUP_IS_CLOSE_KEY, true);
        SystemProperties.set(WAKE_STATE_KEY, "false");
    }
}
