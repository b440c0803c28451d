/*
 * Plays one bundled raw audio clip through a single static MediaPlayer, prepared once when the
 * singleton is first created.
 */
package com.cyratra.voicesystem.Utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import com.cyratra.voicesystem.R;

/**
 * 作用：本地化播放文字
 */
public class SpeakUtils {
    private static SpeakUtils speakUtils;
    private static MediaPlayer mediaPlayer;
    private boolean isPlayMusic = false;
    private static final int PLAY_COMPLETE = 0X01;
    /**
     * Built with the no-argument Handler constructor, which binds to the constructing thread's
     * Looper, so the first getInstance call must come from a thread that has one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PLAY_COMPLETE:
            }
        }
    };

    private SpeakUtils(Context context) {
        mediaPlayer = MediaPlayer.create(context, R.raw.hint_no_net_err);
    }

    public static SpeakUtils getInstance(Context context) {
        if (speakUtils == null) {
            synchronized (SpeakUtils.class) {
                if (speakUtils == null) {
                    speakUtils = new SpeakUtils(context);
                }
            }
        }
        return speakUtils;
    }

    /**
     * Synchronized so concurrent callers start the shared player one at a time.
     */
    public synchronized void speakLocal() {
        mediaPlayer.start();
    }

}
