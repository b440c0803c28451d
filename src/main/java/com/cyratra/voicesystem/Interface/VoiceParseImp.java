/*
 * Declares the callbacks a voice parser hands its results to, one per domain such as apps, lights,
 * curtains, TV, music, alarms, settings, broadcasts, reminders, audio and conditions, with every
 * parsed field passed as a raw string. Two queries let the caller pull data back: a scene list as
 * one string and a boolean play state. setVoiceState pushes an int state in.
 */
package com.cyratra.voicesystem.Interface;

public interface VoiceParseImp {
    void appParseAIDL(String text, String name, String function, String url);

    void lightParseAIDL(String text, String operands, String operator, String valueExpr, String datatype, String value);

    void curtainParseAIDL(String text, String operands, String operator, String valueExpr, String value);

    void tvOperationParseAIDL(String text, String operator, String operands);

    void musicParseAIDL(String text, String code, String name, String artist, String genre, String keyword);

    void alarmParseAIDL(String text, String repeatDate, String time, String timeExpr, String date, String label);

    void settingParseAIDL(String text, String operator, String operands, String time, String timeDelta, String timeExpr, String value, String valueDelta, String percentValue, String confirm);

    void settingControlParseAIDL(String text, String operator, String operands, String value);

    void broadcastParseAIDL(String text, String station, String channel, String frequency, String type, String unit);

    void reminderParseAIDL(String text, String content, String topic, String timeExpr, String dateTime, String repeatType, String startTime, String person, String location);

    void audioParseAIDL(String text, String category, String tag, String artist, String name, String album, String keyword, String code);

    void conditionParseAIDL(String text, String operator, String operands, String value);

    /**
     * Returns the scenes as a single string; the interface fixes no format for it.
     */
    String getSceneList();

    boolean playStateAIDL();

    void setVoiceState(int state);
}
