/*
 * Declares the callbacks a voice parser hands its results to, one per domain such as apps, lights,
 * curtains, TV, music, alarms, settings, broadcasts, reminders, audio and conditions, with every
 * parsed field passed as a raw string. Two queries let the caller pull data back: a scene list as
 * one string and a boolean play state. setVoiceState pushes an int state in.
 */
package com.cyratra.voicesystem.Interface;

public interface VoiceParseImp {
    void appParseAIDL(String intent, String category, String packageName, String appName);

    void lightParseAIDL(String intent, String category, String localUserName, String keyword, String brightness, String power);

    void curtainParseAIDL(String intent, String category, String localUserName, String keyword, String state);

    void tvOperationParseAIDL(String intent, String localUserName, String keyword);

    void musicParseAIDL(String localUserName, String category, String keyword, String type, String subtype, String singer);

    void alarmParseAIDL(String localUserName, String category, String keyword, String value, String date, String datetime);

    void settingParseAIDL(String intent, String content, String history, String date, String datetime, String localUserName, String feedback, String state, String type, String subtype);

    void settingControlParseAIDL(String intent, String category, String type, String subtype);

    void broadcastParseAIDL(String category, String keyword, String file_path, String file_content, String date, String datetime);

    void reminderParseAIDL(String category, String keyword, String date, String datetime, String timestamp, String value, String startdate, String enddate, String time);

    void audioParseAIDL(String category, String keyword, String date, String datetime, String frequency, String name, String value, String localUserName);

    void conditionParseAIDL(String localUserName, String category, String keyword, String currentday);

    /**
     * Returns the scenes as a single string; the interface fixes no format for it.
     */
    String getSceneList();

    boolean playStateAIDL();

    void setVoiceState(int state);
}
