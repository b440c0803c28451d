/*
 * The application object; PromptUtils and VoiceSystemManager reach the process-wide context
 * through getInstance.
 */
package com.cyratra.voicesystem;

import android.app.Application;

public class VoiceSystemApplication extends Application {
    private static VoiceSystemApplication instance;

    public static VoiceSystemApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
