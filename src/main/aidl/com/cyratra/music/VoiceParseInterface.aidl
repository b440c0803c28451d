// The music app's voice service: VoiceParseOptionImp hands it each parsed command.
package com.cyratra.music;

interface VoiceParseInterface {
    void getMusicParse(String text, String code, String name, String artist, String genre, String keyword);

    void getAppParse(String text, String name, String function, String url);

    void getSettingParse(String text, String operator, String operands, String time, String timeDelta, String timeExpr, String value, String valueDelta, String percentValue, String confirm);

    void getSettingControlParse(String text, String operator, String operands, String value);

    void getConditionParse(String text, String operator, String operands, String value);

    void getBroadcastParse(String text, String station, String channel, String frequency, String type, String unit);

    void getTvOperationParse(String text, String operator, String operands);

    void getAudioParse(String text, String category, String tag, String artist, String name, String album, String keyword, String code);

    void getAlarmParse(String text, String repeatDate, String time, String timeExpr, String date, String label);

    void getReminderParse(String text, String content, String topic, String timeExpr, String dateTime, String repeatType, String startTime, String person, String location);

    void getLightParse(String text, String operands, String operator, String valueExpr, String datatype, String value);

    void getCurtainParse(String text, String operands, String operator, String valueExpr, String value);

    boolean getPlayState();

    void setVoiceState(int voiceState);

    String getSceneList();
}
