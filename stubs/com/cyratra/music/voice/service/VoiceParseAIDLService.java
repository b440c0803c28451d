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
        public void getMusicParse(String operator, String operands, String value, String valueDelta, String confirm, String delta) {
            keep("getMusicParse", operator, operands, value, valueDelta, confirm, delta);
        }

        @Override
        public void getAppParse(String operator, String operands, String value, String valueDelta) {
            keep("getAppParse", operator, operands, value, valueDelta);
        }

        @Override
        public void getSettingParse(String type, String operator, String operands, String time, String timeDelta, String timeExpr, String value, String valueDelta, String percentValue, String confirm) {
            keep("getSettingParse", type, operator, operands, time, timeDelta, timeExpr, value, valueDelta, percentValue, confirm);
        }

        @Override
        public void getSettingControlParse(String operator, String successScene, String failedScene, String operands) {
            keep("getSettingControlParse", operator, successScene, failedScene, operands);
        }

        @Override
        public void getConditionParse(String operator, String successScene, String failedScene, String time) {
            keep("getConditionParse", operator, successScene, failedScene, time);
        }

        @Override
        public void getBroadcastParse(String operator, String operands, String time, String timeDelta, String timeExpr, String value) {
            keep("getBroadcastParse", operator, operands, time, timeDelta, timeExpr, value);
        }

        @Override
        public void getTvOperationParse(String operator, String operands, String value) {
            keep("getTvOperationParse", operator, operands, value);
        }

        @Override
        public void getAudioParse(String operator, String trackIndex, String queryTrackIndex, String songName, String status, String albumName, String artistName, String genre) {
            keep("getAudioParse", operator, trackIndex, queryTrackIndex, songName, status, albumName, artistName, genre);
        }

        @Override
        public void getAlarmParse(String operator, String operands, String time, String timeDelta, String timeExpr, String index) {
            keep("getAlarmParse", operator, operands, time, timeDelta, timeExpr, index);
        }

        @Override
        public void getReminderParse(String operator, String operands, String time, String timeDelta, String timeExpr, String date, String dateDelta, String title, String confirm) {
            keep("getReminderParse", operator, operands, time, timeDelta, timeExpr, date, dateDelta, title, confirm);
        }

        @Override
        public void getLightParse(String operator, String operands, String status, String order, String delta, String oneAllGroup) {
            keep("getLightParse", operator, operands, status, order, delta, oneAllGroup);
        }

        @Override
        public void getCurtainParse(String operator, String operands, String status, String order, String oneAllGroup) {
            keep("getCurtainParse", operator, operands, status, order, oneAllGroup);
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
