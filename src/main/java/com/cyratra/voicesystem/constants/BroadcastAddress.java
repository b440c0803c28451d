/*
 * Holds the action names and text-extra key that VoiceBroadcast switches on; ACTION_WAKE and
 * VOICE_WAKE_RESUME repeat values also held in Constants.
 */
package com.cyratra.voicesystem.constants;

/**
 * @Description: 广播地址变量
 */

public class BroadcastAddress {
    /** 语音唤醒的广播地址 */
    public static final  String ACTION_WAKE = "action.sntron.intent.VOICE_WAKE";
    /** 恢复语音唤醒 */
    public static final String VOICE_WAKE_RESUME = "action.sntron.intent.VOICE_WAKE_RESUME";
    /** tts播报 */
    public static final String ACTION_TTS_PLAY = "ACTION_TTS_PLAY";
    public static final String EXTRA_KEYWORD = "EXTRA_KEYWORD";//关键字
}
