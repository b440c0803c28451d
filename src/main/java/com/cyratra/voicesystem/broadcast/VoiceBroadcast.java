/*
 * Routes two broadcast actions to the VoiceSystemManager singleton: the wake action starts a voice
 * session, and the TTS action speaks the EXTRA_KEYWORD string extra.
 */
package com.cyratra.voicesystem.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyratra.voicesystem.Utils.LogUtil;
import com.cyratra.voicesystem.constants.BroadcastAddress;
import com.cyratra.voicesystem.voice.VoiceSystemManager;

public class VoiceBroadcast extends BroadcastReceiver {
    private static final String TAG = "VoiceBroadcast";

    /**
     * 接收语音唤醒和tts播报的广播
     *
     * @param context
     * @param intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action throws NullPointerException in the string switch, and unknown actions are
        // ignored.
        switch (action) {
            case BroadcastAddress.ACTION_WAKE:
                LogUtil.logd(this, TAG, "收到语音唤醒的广播");
                VoiceSystemManager.getInstance().startVoice();
                break;
            case BroadcastAddress.ACTION_TTS_PLAY:
                // getStringExtra returns null when the extra is absent, and that null is passed on
                // to playText unchanged.
                String content = intent.getStringExtra(BroadcastAddress.EXTRA_KEYWORD);
                VoiceSystemManager.getInstance().playText(content);
                break;
        }
    }
}
