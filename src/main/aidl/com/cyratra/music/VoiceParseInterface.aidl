// The music app's voice service: VoiceParseOptionImp hands it each parsed command.
package com.cyratra.music;

interface VoiceParseInterface {
    void getMusicParse(String operator, String operands, String value, String valueDelta, String confirm, String delta);

    void getAppParse(String operator, String operands, String value, String valueDelta);

    void getSettingParse(String type, String operator, String operands, String time, String timeDelta, String timeExpr, String value, String valueDelta, String percentValue, String confirm);

    void getSettingControlParse(String operator, String successScene, String failedScene, String operands);

    void getConditionParse(String operator, String successScene, String failedScene, String time);

    void getBroadcastParse(String operator, String operands, String time, String timeDelta, String timeExpr, String value);

    void getTvOperationParse(String operator, String operands, String value);

    void getAudioParse(String operator, String trackIndex, String queryTrackIndex, String songName, String status, String albumName, String artistName, String genre);

    void getAlarmParse(String operator, String operands, String time, String timeDelta, String timeExpr, String index);

    void getReminderParse(String operator, String operands, String time, String timeDelta, String timeExpr, String date, String dateDelta, String title, String confirm);

    void getLightParse(String operator, String operands, String status, String order, String delta, String oneAllGroup);

    void getCurtainParse(String operator, String operands, String status, String order, String oneAllGroup);

    boolean getPlayState();

    void setVoiceState(int voiceState);

    String getSceneList();
}
