/*
 * Holds shared literals: integer operation codes and string actions for the music app, play-source
 * flags, preference and extra keys, and package names. Codes are compared by equality, so
 * constants in different families may share a number without clashing (ACTION_MUSIC__OPTION_Single
 * and FLG_NO_SOURCE are both 14), but a duplicate within one family would clash. BootReceiver
 * clears the IS_FIRST_START preference key after the first boot.
 */
package com.cyratra.voicesystem.constants;

public class Constants {

    public static final String MUSIC_PACKGE_NAME ="com.cyratra.music";
    /**
     * The ACTION_MUSIC__OPTION_* values are not contiguous: 0 and 1, then 9 to 11, then 14 to 18,
     * then higher codes up to the 11011–11014 range, so they cannot serve as array indexes.
     */
    public static final int  ACTION_MUSIC__OPTION_PLAY = 0;
    public static final int  ACTION_MUSIC__OPTION_PAUSE = 1;
    public static final int  ACTION_MUSIC__OPTION_SD = 9;
    public static final int ACTION_MUSIC__OPTION_USB = 10;
    public static final int ACTION_MUSIC__OPTION_BT = 11;
    public static final int ACTION_MUSIC__OPTION_Single = 14;
    public static final int ACTION_MUSIC__OPTION_loop = 16;
    public static final int ACTION_MUSIC__OPTION_sequence = 17;
    public static final int ACTION_MUSIC__OPTION_random = 18;
    public static final int ACTION_MUSIC__OPTION_XMLY = 24;
    public static final int  ACTION_MUSIC__OPTION_CLOUD= 34;
    public static final int  ACTION_MUSIC__OPTION_ALL_MUSIC = 11014;
    public static final int  ACTION_MUSIC__OPTION_DLNA = 11012;
    public static final int  ACTION_MUSIC__OPTION_LOCAL = 11011;
    public static final int  ACTION_MUSIC__OPTION_FAVORITE = 11013;
    /**
     * SEEKBAR (2001) and VOLUME (2002) share the 2000 range with the volume add and reduce codes
     * 2006 and 2007 further down.
     */
    public static final int ACTION_MUSIC__OPTION_VOLUME = 2002;
    public static final int ACTION_MUSIC__OPTION_SEEKBAR = 2001;
    public static final int ACTION_MUSIC__OPTION_ADDTO_FAVORITE = 5;
    /**
     * 3006 lies inside the 3000–3007 block used by the ACTION_PLAY_* and XMLY codes, between
     * ACTION_XMLY_RANDOM_PLAY (3005) and ACTION_VOICE_XMLY_RADIO (3007).
     */
    public static final int ACTION_MUSIC__OPTION_MUTE_VOICE = 3006;

    /**
     * Intent actions match by exact, case-sensitive string equality, so these uppercase names must
     * be copied exactly by any receiver's filter.
     */
    public static final String ACTION_PRE = "COM.CYRATRA.MUSIC.WIDGET.PRE";
    public static final String ACTION_NEXT = "COM.CYRATRA.MUSIC.WIDGET.NEXT";
    //播放暂停
    public static final String ACTION_PLAY_PAUSE = "COM.CYRATRA.MUSIC.WIDGET.PLAY.PAUSE";

    public static final String ACTION_CLOSE_BT = "COM.CYRATRA.MUSIC.WIDGET.CLOSE_BT";
    public static final String ACTION_OPEN_BT = "COM.CYRATRA.MUSIC.WIDGET.OPEN_BT";

    //FM 打开关闭广播
    public static final String WIDGET_OPEN_FM = "COM.CYRATRA.MUSIC.WIDGET_OPEN_FM";
    public static final String WIDGET_CLOSE_FM = "COM.CYRATRA.MUSIC.WIDGET_CLOSE_FM";
    /**
     * Unlike the two actions above, this one has no "WIDGET_" segment, so it is a separate action
     * string.
     */
    public static final String WIDGET_NOT_OPTION_VOICE_CLOSE_FM = "COM.CYRATRA.MUSIC_NOT_OPTION_CLOSE_FM";


    //停止音乐
    public static final int ACTION_MUSIC__EXIT = 50;
    public static final int ACTION_RESET_MUSIC = 121;

    public static final  String ACTION_MUSIC_INTENT = "action.music.intent.option";
    public static final String ACTION_MUSIC_INTENT_OPTION = "music_option";

    public static final String ARTIST_KEY="artist";
    public static final String MUSIC_NAME_KEY="music_name";
    public static final String RADIO_NAME="radio_name";

    /**
     * The FLG_* values run from 7 to 17 but are declared out of order, with FLG_NO_SOURCE at 14
     * placed after FLG_CLOUD_MUSIC at 15.
     */
    public static final int FLG_Local_XMLY = 7;
    public static final int FLG_Local_All_MUSIC = 8;
    public static final int FLG_Local_HISTORY = 9;
    public static final int FLG_Local_SEARCH = 10;
    public static final int FLG_LOCAL_FM = 13;
    public static final int FLG_CLOUD_MUSIC = 15;
    public static final int FLG_NO_SOURCE = 14;

    public static final int FLG_RTSP =12;
    public static final int FLG_LOCAL_SCENE =11;
    public static final int FLG_AIRPLAY =16;
    public static final int FLG_YZ_SCENE =17;

    public static final String MUTE_KEY = "isMute";
    public static final String RANDOM_KEY = "random_key";
    //系统设置包名
    public static final String SYSTEM_SETTINGS_PACKGE_NAME="com.android.settings";
    public static final String UC_BROWSER_PACKGE_NAME="com.uc.browser.hd";
    //视频包名
    public static final String VEDIO_PACKAGE_NAME = "com.android.gallery3d";
    public static final String FIIE_MANGER_PACKGE_NAME = "";

    //切换到播放最新的歌曲
    public static final  int ACTION_PLAY_LOCAL_MUSIC = 3002;
    //切换到播任意歌曲
    public static final  int ACTION_PLAY_CUSTOM_MUSIC = 3000;
    //切换到随机音乐
    public static final  int ACTION_PLAY_RANDOM_MUSIC = 3001;
    /**
     * Derived as 3001 + 2 = 3003, which fills the gap between ACTION_PLAY_LOCAL_MUSIC (3002) and
     * ACTION_XMLY_SEARCH (3004); changing ACTION_PLAY_RANDOM_MUSIC moves this value too.
     */
    public static final  int ACTION_PLAY_FAVOURITE_MUSIC = ACTION_PLAY_RANDOM_MUSIC + 2;

    /**
     * 31 lies outside the 3000 block used by the other XMLY codes below it.
     */
    public static final int ACTION_XMLY_CONTROL = 31;
    //喜马拉雅搜索
    public static final int ACTION_XMLY_SEARCH = 3004;
    //喜马拉雅随机播放
    public static final int ACTION_XMLY_RANDOM_PLAY = 3005;
    //喜马拉雅电台
    public static final int ACTION_VOICE_XMLY_RADIO = 3007;

    public static final  String VOICE_SEARCH_NOT_DATA = "COM.CYRATRA.MUSIC_NOT_SEARCH_DATA";
    public static final String CLOSE_BT_OR_AUX = "close_bt_or_aux";
    /**
     * 是否第一次开启设备
     */
    public static final String IS_FIRST_START = "is_first_start_device";


    public static final String XML_TAG_KEY = "xml_tag_key";
    public static final String XML_KEYWORD_KEY = "xml_keyword_key";
    public static final String XML_TYPE_KEY = "xml_type_key";
    public static final String XML_ARTIST_KEY = "xml_artist_key";
    public static final String XML_NAME_KEY = "xml_name_key";
    public static final String XML_ALBUM_KEY = "xml_album_key";
    //蓝牙的标记地址
    public static final String BT = "bt";
    //喜马拉雅类型
    public static final String CATE_POSITION = "cate_position";
    public static final String SEEKBAR_POSITION = "seekbar_position";
    public static final String NOT_DATA_MESSAGE = "not_data_message";
    /**
     * 是否发送广播关闭录音(用于取消已经切换的关键字)
     */
    public static final String ACTION_CLOSE_RECORD = "action.cyratra.intent.CLOSE_RECORD";
    /**
     * 发送广播开启录音
     */
    public static final String ACTION_START_RECORD = "action.cyratra.intent.START_RECORD";

    public static final String WIDGET_VOICE_FM = "COM.CYRATRA.FM_OPTION";
    public static final String WIDGET_VOICE_CLOSE_FM = "COM.CYRATRA.FM_CLOSE";
    public static final String VOICE_FM_KEY = "FM_MHZ";


    /**
     * 调节音量大小的操作码
     */
    public static final int ACTION_MUSIC_VOICE_OPTION_VOLUME_ADD = 2006;
    public static final int ACTION_MUSIC_VOICE_OPTION_VOLUME_REDUCE = 2007;

    //绑定服务广播action
    public static final String ACTION_BIND_SERVER = "COM.CYRATRA.MUSIC_BIND_SERVICE";

    //广播地址
    public static final String ACTION_WAKE = "action.sntron.intent.VOICE_WAKE";
    /**
     * Holds the same string as BroadcastAddress.VOICE_WAKE_RESUME, just as ACTION_WAKE above
     * matches BroadcastAddress.ACTION_WAKE, so each pair must change together.
     */
    public static final String VOICE_WAKE_RESUME = "action.sntron.intent.VOICE_WAKE_RESUME";

    //设置静音状态
    public static final String STREAM_MUTE_CHANGED_ACTION = "com.cyratra.action.SET_MUTE_STATUS";
    //关机
    public static final String SHUTDOWN = "cyratra.intent.action.ACTION_REQUEST_SHUTDOWN";
    public static final  String FM_PACKAGE_NAME = "com.android.fm";
    /**
     * An int code of 1280, separate from the SHUTDOWN action string two lines above.
     */
    public static final int TYPE_DEVICE_SHUTDOWN = 1280;
}
