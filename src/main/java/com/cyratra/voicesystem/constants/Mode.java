package com.cyratra.voicesystem.constants;

/**
 * @Description: 模式步调控(循环、风速、模式)
 */
public class Mode {
    //1、内循环：    MODE_INNER_LOOP
    public static final String MODE_INNER_LOOP = "MODE_INNER_LOOP";

    //2、外循环：    MODE_OUTER_LOOP
    public static final String MODE_OUTER_LOOP = "MODE_OUTER_LOOP";

    //3、AUTO模式：  MODE_AUTO
    public static final String MODE_AUTO = "MODE_AUTO";

    //4、后雾灯：    MODE_REAR_FOG
    public static final String MODE_REAR_FOG = "MODE_REAR_FOG";

    //5、前雾灯：    MODE_FRONT_FOG
    public static final String MODE_FRONT_FOG = "MODE_FRONT_FOG";

    //6、送风：      MODE_AIR_SUPPLY
    public static final String MODE_AIR_SUPPLY = "MODE_AIR_SUPPLY";

    //7、辅助：      MODE_ASSISTANT
    public static final String MODE_ASSISTANT = "MODE_ASSISTANT";

    //8、主驾：      MODE_MAIN
    public static final String MODE_MAIN = "MODE_MAIN";

    //9、反复播放一次：     MODE_REPEAT_ONCE
    public static final String MODE_REPEAT_ONCE = "MODE_REPEAT_ONCE";

    //10、全部反复播放：     MODE_ALL_REPEAT
    public static final String MODE_ALL_REPEAT = "MODE_ALL_REPEAT";

    //11、顺序播放：     MODE_ORDER
    public static final String MODE_ORDER = "MODE_ORDER";

    //12、随机播放：     MODE_SHUFFLE
    public static final String MODE_SHUFFLE = "MODE_SHUFFLE";

    //13、风速中：     MODE_ECO
    public static final String MODE_ECO = "MODE_ECO";

    //14、风速高：     MODE_COOL
    public static final String MODE_COOL = "MODE_COOL";

    //15、风速调低一档WIND_SPEED_LOW
    public static final String WIND_SPEED_LOW = "WIND_SPEED_LOW";

    //16、风速调高两档：WIND_SPEED_HIGH
    public static final String WIND_SPEED_HIGH = "WIND_SPEED_HIGH";
}
