/*
 * Lists the string identifiers of speech parse services; all except CUSTOM share one
 * reverse-domain prefix. Several ids are dotted children of another, such as SETTING with the
 * setting.* ids and TRAFFIC with traffic.control. A startsWith test on a parent id would therefore
 * also match its children, while equals keeps them apart.
 */
package com.cyratra.voicesystem.constants;

/**
 * @Description: 表示语音解析服务的ID
 */
public class ServiceID {
    public static final  String CHAT="cn.yunzhisheng.chat";
    public static final String CALL="cn.yunzhisheng.call";
    public static final String ALARM="cn.yunzhisheng.alarm";
    public static final String SMS="cn.yunzhisheng.sms";
    public static final String REMINDER="cn.yunzhisheng.reminder";
    public static final String MAP="cn.yunzhisheng.map";
    /**
     * TRAFFIC is also the leading part of TRAFFIC_CONTROL, which extends it with ".control" rather
     * than sitting under setting.
     */
    public static final String TRAFFIC="cn.yunzhisheng.traffic";
    public static final String NOTE="cn.yunzhisheng.note";
    public static final String CONTACT="cn.yunzhisheng.contact";
    /**
     * SETTING is the leading part of every setting.* id below (air, ac, light, curtain, common,
     * thermostat, tv, map, mp), and each of those is its own value.
     */
    public static final String SETTING="cn.yunzhisheng.setting";
    public static final String MICROBLOG="cn.yunzhisheng.microblog";
    public static final String HELP="cn.yunzhisheng.help";
    public static final String WEATHER="cn.yunzhisheng.weather";
    public static final String CALENDAR="cn.yunzhisheng.calendar";
    public static final String SMART_FRIDGE="cn.yunzhisheng.smartfridge";
    public static final String MUSIC="cn.yunzhisheng.music";
    public static final String VIDEO="cn.yunzhisheng.video";
    /**
     * TV_OPERATION extends SETTING with ".tv", not this id, so the two do not share a prefix
     * beyond the common namespace.
     */
    public static final String TV="cn.yunzhisheng.tv";
    public static final String AUDIO="cn.yunzhisheng.audio";
    public static final String NEWS="cn.yunzhisheng.news";
    public static final String WEBSEARCH="cn.yunzhisheng.websearch";
    public static final String TRANSLATION="cn.yunzhisheng.translation";
    public static final String APPMGR="cn.yunzhisheng.appmgr";
    /**
     * This is a parse-service id and has nothing to do with the Android broadcast actions in
     * BroadcastAddress.
     */
    public static final String BROADCAST="cn.yunzhisheng.broadcast";
    public static final String MOVIE="cn.yunzhisheng.movie";
    public static final String TRAIN="cn.yunzhisheng.train";
    public static final String FLIGHT="cn.yunzhisheng.flight";
    public static final String STOCK="cn.yunzhisheng.stock";
    public static final String RECHARGE="cn.yunzhisheng.recharge";
    public static final String HOTLINE="cn.yunzhisheng.hotline";
    public static final String	CALLTRANSFER="cn.yunzhisheng.calltransfer";
    public static final String	NOVEL="cn.yunzhisheng.novel";
    public static final String	WEBSITE="cn.yunzhisheng.website";
    public static final String	COOKBOOK="cn.yunzhisheng.cookbook";
    public static final String	ECOMMERCE="cn.yunzhisheng.ecommerce";
    /**
     * The last segment is the single word "localsearch", so this id is not a child of any other id
     * here.
     */
    public static final String LOCAL_SEARCH = "cn.yunzhisheng.localsearch";
    /**
     * ERROR is a service id in the same namespace as the others; the numeric codes in
     * ErrorConstants are a separate set.
     */
    public static final String ERROR = "cn.yunzhisheng.error";
    /**	空气净化器*/public static final String SETTING_AIR="cn.yunzhisheng.setting.air";
    /**	智能空调*/public static final String SETTING_AC="cn.yunzhisheng.setting.ac";
    /**	空调*/public static final String CONDITION="cn.yunzhisheng.air.condition";
    /**	智能灯光*/public static final String SETTING_LIGHT="cn.yunzhisheng.setting.light";
    /**	智能窗帘*/public static final String SETTING_CURTAIN="cn.yunzhisheng.setting.curtain";
    /**	家电模式设置*/public static final String SETTING_COMMON="cn.yunzhisheng.setting.common";
    /**	智能电热毯*/public static final String SETTING_THERMOSTAT="cn.yunzhisheng.setting.thermostat";
    /**	电视设置*/public static final String TV_OPERATION="cn.yunzhisheng.setting.tv";
    /**	地图设置类*/public static final String MAP_CONTROL="cn.yunzhisheng.setting.map";
    /**	音量、播放控制*/public static final String SETTING_CONTROL="cn.yunzhisheng.setting.mp";
    /**	交通控制*/public static final String TRAFFIC_CONTROL="cn.yunzhisheng.traffic.control";
    /**	油箱里程控制*/public static final String OIL="cn.yunzhisheng.oil";
    //定制
    public static final String CUSTOM = "com.sntron.custom";
}
