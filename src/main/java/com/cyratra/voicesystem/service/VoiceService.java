/*
 * Started by BootReceiver after boot; keeps the process alive and builds the voice system.
 */
package com.cyratra.voicesystem.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cyratra.voicesystem.voice.VoiceSystemManager;

public class VoiceService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        VoiceSystemManager.getInstance();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
