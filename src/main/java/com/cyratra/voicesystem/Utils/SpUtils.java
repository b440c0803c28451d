/*
 * Wraps one private SharedPreferences file named VOICE_DATA behind an application-context
 * singleton for reading and writing boolean flags.
 */
package com.cyratra.voicesystem.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyratra.voicesystem.constants.Constants;

/**
 * 作用：存储
 */
public class SpUtils {
    private static final String NAME = "VOICE_DATA";
    public static final String VOICE_WAKEUP_IS_CLOSE_KEY = "voice_key";
    private SharedPreferences sharedPreferences = null;
    private Context mContext = null;
    private static SpUtils instance;

    private SpUtils(Context context) {
        mContext = context;
        init();
    }

    /**
     * The preferences are opened once in the constructor, so every instance method can use
     * sharedPreferences directly.
     */
    public static SpUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SpUtils.class) {
                if (instance == null) {
                    instance = new SpUtils(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private void init() {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
    }

    public void putBoolean(String key, boolean values) {
        // commit writes synchronously on the calling thread, so the value is stored when this
        // returns; its success result is ignored.
        sharedPreferences.edit().putBoolean(key, values).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Reports true when is_first_start_device has never been stored.
     */
    public boolean isFirstStartDevice() {
        return sharedPreferences.getBoolean(Constants.IS_FIRST_START,true);
    }


}
