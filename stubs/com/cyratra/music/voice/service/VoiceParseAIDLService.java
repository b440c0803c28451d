/*
 * STAND-IN for the music app's voice service (another program, not on these machines), bound by
 * action com.cyratra.music.voice.service.VoiceParseAIDLService. It logs and keeps each call it
 * gets, with its arguments; the play state and scene list it answers are held here and settable,
 * and setVoiceState stores the state. It plays nothing.
 */
package com.cyratra.music.voice.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.cyratra.music.VoiceParseInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Records every call it receives on the VoiceParseInterface binder that onBind returns: each call
 * is logged and appended to calls as the method name followed by Arrays.toString of its arguments.
 * Only three methods do more than record. getPlayState returns the public playState field, which
 * starts false. getSceneList returns sceneList, which starts null. setVoiceState stores its
 * argument in voiceState, which starts at -1.
 */
public class VoiceParseAIDLService extends Service {
    public static final String ACTION = "com.cyratra.music.voice.service.VoiceParseAIDLService";
    private static final String TAG = "MusicAppStandIn";

    /** Each call as its method name followed by its arguments, e.g. "getAppParse[打开设置, 设置, , ]". */
    public final List<String> calls = new ArrayList<>();
    public boolean playState = false;
    public String sceneList = null;
    public int voiceState = -1;

    private void keep(String method, Object... args) {
        String call = method + Arrays.toString(args);
        Log.d(TAG, call);
        calls.add(call);
    }

    private final VoiceParseInterface.Stub binder = new VoiceParseInterface.Stub() {
        @Override
        public void getMusicParse(String text, String code, String name, String artist, String genre, String keyword) {
            keep("getMusicParse", text, code, name, artist, genre, keyword);
        }

        @Override
        public void getAppParse(String text, String name, String function, String url) {
            keep("getAppParse", text, name, function, url);
        }

        @Override
        public void getSettingParse(String text, String operator, String operands, String time, String timeDelta, String timeExpr, String value, String valueDelta, String percentValue, String confirm) {
            keep("getSettingParse", text, operator, operands, time, timeDelta, timeExpr, value, valueDelta, percentValue, confirm);
        }

        @Override
        public void getSettingControlParse(String text, String operator, String operands, String value) {
            keep("getSettingControlParse", text, operator, operands, value);
        }

        @Override
        public void getConditionParse(String text, String operator, String operands, String value) {
            keep("getConditionParse", text, operator, operands, value);
        }

        @Override
        public void getBroadcastParse(String text, String station, String channel, String frequency, String type, String unit) {
            keep("getBroadcastParse", text, station, channel, frequency, type, unit);
        }

        @Override
        public void getTvOperationParse(String text, String operator, String operands) {
            keep("getTvOperationParse", text, operator, operands);
        }

        @Override
        public void getAudioParse(String text, String category, String tag, String artist, String name, String album, String keyword, String code) {
            keep("getAudioParse", text, category, tag, artist, name, album, keyword, code);
        }

        @Override
        public void getAlarmParse(String text, String repeatDate, String time, String timeExpr, String date, String label) {
            keep("getAlarmParse", text, repeatDate, time, timeExpr, date, label);
        }

        @Override
        public void getReminderParse(String text, String content, String topic, String timeExpr, String dateTime, String repeatType, String startTime, String person, String location) {
            keep("getReminderParse", text, content, topic, timeExpr, dateTime, repeatType, startTime, person, location);
        }

        @Override
        public void getLightParse(String text, String operands, String operator, String valueExpr, String datatype, String value) {
            keep("getLightParse", text, operands, operator, valueExpr, datatype, value);
        }

        @Override
        public void getCurtainParse(String text, String operands, String operator, String valueExpr, String value) {
            keep("getCurtainParse", text, operands, operator, valueExpr, value);
        }

        @Override
        public boolean getPlayState() {
            keep("getPlayState");
            return playState;
        }

        @Override
        public void setVoiceState(int state) {
            keep("setVoiceState", state);
            voiceState = state;
        }

        @Override
        public String getSceneList() {
            keep("getSceneList");
            return sceneList;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
