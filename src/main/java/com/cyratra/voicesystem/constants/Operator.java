package com.cyratra.voicesystem.constants;

/**
 * @Description: 操作码
 */
public class Operator {
    /******************************************操作****************************************************/
    //1、前一首：	ACT_PREV
    public static final String ACT_PREV = "ACT_PREV";

    //2、后一首：	ACT_NEXT
    public static final String ACT_NEXT = "ACT_NEXT";

    //3、播放：		ACT_PLAY
    public static final String ACT_PLAY = "ACT_PLAY";

    //4、重新播放：ACT_RESTART
    public static final String ACT_RESTART = "ACT_RESTART";

    //5、暂停：		ACT_PAUSE
    public static final String ACT_PAUSE = "ACT_PAUSE";

    //6、停止：		ACT_STOP
    public static final String ACT_STOP = "ACT_STOP";

    //7、打开：		ACT_OPEN
    public static final String ACT_OPEN = "ACT_OPEN";

    //8、关闭：		ACT_CLOSE
    public static final String ACT_CLOSE = "ACT_CLOSE";

    //9、取消：		ACT_CANCEL
    public static final String ACT_CANCEL = "ACT_CANCEL";

    //10、增大：		ACT_INCREASE
    public static final String ACT_INCREASE = "ACT_INCREASE";

    //11、减小：		ACT_DECREASE
    public static final String ACT_DECREASE = "ACT_DECREASE";

    //12、最大：		ACT_MAX
    public static final String ACT_MAX = "ACT_MAX";

    //13、最小：		ACT_MIN
    public static final String ACT_MIN = "ACT_MIN";

    //14、设置：		ACT_SET
    public static final String ACT_SET = "ACT_SET";

    //15、取消设置：	ACT_UNSET
    public static final String ACT_UNSET = "ACT_UNSET";

    //16、向上翻页：	ACT_PAGE_UP
    public static final String ACT_PAGE_UP = "ACT_PAGE_UP";

    //17、向下翻页：	ACT_PAGE_DOWN
    public static final String ACT_PAGE_DOWN = "ACT_PAGE_DOWN";

    //18、清空：		ACT_CLEAR
    public static final String ACT_CLEAR = "ACT_CLEAR";

    //19、收藏：		ACT_BOOKMARK
    public static final String ACT_BOOKMARK = "ACT_BOOKMARK";

    //20、数字跳转：	ACT_NUM_GOTO
    public static final String ACT_NUM_GOTO = "ACT_NUM_GOTO";

    //21、查询：		ACT_LOOKUP
    public static final String ACT_LOOKUP = "ACT_LOOKUP";

    //22、全屏显示：  ACT_FULL_SCREEN
    public static final String ACT_FULL_SCREEN = "ACT_FULL_SCREEN";

    //23、正常显示：  ACT_NOMAL_SCREEN
    public static final String ACT_NOMAL_SCREEN = "ACT_NOMAL_SCREEN";

    //24、快进：      ACT_FASTF
    public static final String ACT_FASTF = "ACT_FASTF";

    //25、快退：      ACT_FASTB
    public static final String ACT_FASTB = "ACT_FASTB";

    //26、返回：      ACT_BACK
    public static final String ACT_BACK = "ACT_BACK";

    //27、最近任务：      ACT_LATEST_TASK
    public static final String ACT_LATEST_TASK = "ACT_LATEST_TASK";

    //28、截屏：      ACT_SCREEN_SHOT
    public static final String ACT_SCREEN_SHOT = "ACT_SCREEN_SHOT";

    //29、分屏：      ACT_SCREEN_SPLIT
    public static final String ACT_SCREEN_SPLIT = "ACT_SCREEN_SPLIT";

    //30、向上键：      ACT_ARROW_UP
    public static final String ACT_ARROW_UP = "ACT_ARROW_UP";

    //31、向下键：      ACT_ARROW_DOWN
    public static final String ACT_ARROW_DOWN = "ACT_ARROW_DOWN";

    //32、向左键：      ACT_ARROW_LEFT
    public static final String ACT_ARROW_LEFT = "ACT_ARROW_LEFT";

    //33、向右键：      ACT_ARROW_RIGHT
    public static final String ACT_ARROW_RIGHT = "ACT_ARROW_RIGHT";

    //34、确定键：      ACT_OK
    public static final String ACT_OK = "ACT_OK";
}
