package com.cyratra.voicesystem.constants;

/**
 * @Description: 错误码
 */
public class ErrorConstants {
    /**Appkey不合法*/
    public static final int ERR_APPKEY_UNVALID = 2010;
    /**Appkey过期*/
    public static final int ERR_APPKEY_EXPIRATION = 2011;
    /**签名错误*/
    public static final int ERR_SIGNATURE_ERROR = 2020;
    /**方法不合法*/
    public static final int ERR_METHOD_UNVALID = 2030;
    /**要合成的文本不合法*/
    public static final int ERR_TEXT_UNVALID = 2040;
    /**要合成的文本过长*/
    public static final int ERR_TEXT_OVERLENGTH = 2041;
    /**要合成的文本为空*/
    public static final int ERR_TEXT_BRIEF = 2042;
    /**版本不合法*/
    public static final int ERR_VER_UNVALID = 2050;
    /**时间不合法*/
    public static final int ERR_TIME_UNVALID = 2060;
    /**IP列入Appkey的黑名单*/
    public static final int ERR_IP_BLACKLIST = 3010;
    /**该Appkey下的总请求次数已超限*/
    public static final int ERR_APPKEY_TOTAL_EXCESS = 3011;
    /**该Appkey下访问IP频次超限*/
    public static final int ERR_APPKEY_FREQUENCY_OVERRUN = 3012;
    /**不支持的场景*/
    public static final int ERR_NOT_TALK = 3013;
    /**交互错误*/
    public static final int ERR_DIALOGUE = 3014;
    /**闹钟设置格式错误*/
    public static final int ERR_ALARM_SETTING_FORMAT = 3015;
    /**返回消息解析异常*/
    public static final int ERR_PARSE = 3016;
}
