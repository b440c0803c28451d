/*
 * Feeds recognised results through device.say so that SemanticParse handles them as in a session,
 * then compares two records. Device.spoken holds the replies sent to speech, in order.
 * device.musicApp.calls holds each forwarded call as its method name with the arguments in
 * brackets, where a missing field shows as empty. Each test boots the device first; nlu builds the
 * usual understanding JSON from service, code, sentence and intent, and tests needing another
 * shape write the JSON out in full.
 */
package com.cyratra.voicesystem;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyratra.voicesystem.Utils.MessageUtils;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

import host.Device;

/** Each service branch of SemanticParse: what is spoken and what the music app receives. */
public class SemanticParseTest extends VoiceTestBase {

    @Before
    public void boot() {
        device.boot();
    }

    /**
     * Shorthand for one recognised turn of the given service.
     */
    private void say(String service, String code, String text, String intent) {
        device.say(nlu(service, code, text, intent));
    }

    @Test
    public void appmgrRepliesForItsThreeCodesAndForwardsEvery() {
        say("cn.yunzhisheng.appmgr", "APP_LAUNCH", "打开设置", "{'name':'设置'}");
        say("cn.yunzhisheng.appmgr", "APP_EXIT", "关闭设置", "{'name':'设置'}");
        say("cn.yunzhisheng.appmgr", "APP_UNINSTALL", "卸载微信", "{'name':'微信','url':'u','function':'f'}");
        say("cn.yunzhisheng.appmgr", "APP_DOWNLOAD", "下载微信", "{'name':'微信'}");

        // Launch, exit and uninstall each get a reply; download gets none, yet all four turns are
        // forwarded.
        assertEquals(asList("正在为您打开设置", "正在为您关闭设置", "正在为您卸载微信"), Device.spoken());
        // The arguments are sentence, name, function and url, as the uninstall intent's f and u
        // show; fields the intent lacks come through empty.
        assertEquals(asList("getAppParse[打开设置, 设置, , ]", "getAppParse[关闭设置, 设置, , ]",
                "getAppParse[卸载微信, 微信, f, u]", "getAppParse[下载微信, 微信, , ]"), device.musicApp.calls);
    }

    @Test
    public void musicRepliesByNameThenArtistThenRandom() {
        // The reply and the call both use name over song; genre is forwarded alongside.
        say("cn.yunzhisheng.music", "SEARCH_SONG", "播放七里香", "{'song':'晴天','name':'七里香','genre':'流行'}");
        say("cn.yunzhisheng.music", "SEARCH_ARTIST", "我想听王菲的歌", "{'artist':'王菲'}");
        say("cn.yunzhisheng.music", "SEARCH_RANDOM", "随便放首歌", "{}");
        say("cn.yunzhisheng.music", "SEARCH_GENRE", "来点摇滚", "{'genre':'摇滚','keyword':'摇滚'}");

        // Three replies for four turns: the genre search is forwarded but gets no spoken reply.
        assertEquals(asList("正在为您播放七里香", "正在为您播放王菲的歌曲", "随机播放歌曲"), Device.spoken());
        // The arguments are sentence, code, name, artist, genre and keyword.
        assertEquals(asList("getMusicParse[播放七里香, SEARCH_SONG, 七里香, , 流行, ]",
                "getMusicParse[我想听王菲的歌, SEARCH_ARTIST, , 王菲, , ]",
                "getMusicParse[随便放首歌, SEARCH_RANDOM, , , , ]",
                "getMusicParse[来点摇滚, SEARCH_GENRE, , , 摇滚, 摇滚]"), device.musicApp.calls);
    }

    @Test
    public void settingAndSettingCommonForwardEachFieldInItsPlace() {
        say("cn.yunzhisheng.setting", "SETTING_EXEC", "十分钟后关机",
                "{'operator':'ACT_CLOSE','operands':'OBJ_DEVICE','timeDelta':'600','timeExpr':'十分钟后'}");
        say("cn.yunzhisheng.setting.common", "SETTING_EXEC", "音量调到百分之五十",
                "{'operator':'ACT_SET','operands':'ATTR_VOLUME','percentValue':'50','percentValueDelta':'10','confirm':'yes'}");

        // Setting services speak nothing; only the forwarded fields are checked.
        assertEquals(Collections.emptyList(), Device.spoken());
        // The sentence comes first, then operator and operands; timeDelta sits fifth and timeExpr
        // sixth, percentValueDelta ninth and confirm tenth. Absent fields stay empty to hold their
        // places.
        assertEquals(asList("getSettingParse[十分钟后关机, ACT_CLOSE, OBJ_DEVICE, , 600, 十分钟后, , , , ]",
                "getSettingParse[音量调到百分之五十, ACT_SET, ATTR_VOLUME, , , , , , 10, yes]"), device.musicApp.calls);
    }

    @Test
    public void settingMpTakesATopLevelOperatorBeforeTheOperations() {
        say("cn.yunzhisheng.setting.mp", "SETTING_EXEC", "下一首",
                "{'operator':'ACT_NEXT','operations':[{'operator':'ACT_PREV','operands':'OBJ_MUSIC'}]}");
        say("cn.yunzhisheng.setting.mp", "SETTING_EXEC", "声音大一点",
                "{'operations':[{'operator':'ACT_INCREASE','operands':'ATTR_VOLUME','value':'2'},{'operator':'ACT_MAX'}]}");

        // A top-level operator wins and the operations are then ignored, which leaves operands and
        // value empty. Without one, the first operation supplies operator, operands and value, and
        // the second is dropped.
        assertEquals(asList("getSettingControlParse[下一首, ACT_NEXT, , ]",
                "getSettingControlParse[声音大一点, ACT_INCREASE, ATTR_VOLUME, 2]"), device.musicApp.calls);
    }

    @Test
    public void applianceServicesForwardTheFirstOperationAndThermostatSidesFromTheSentence() {
        String operations = "{'operations':[{'operator':'ACT_OPEN','operands':'OBJ_AC','value':'MODE_COOL'}]}";
        say("cn.yunzhisheng.setting.ac", "SETTING_EXEC", "打开空调", operations);
        say("cn.yunzhisheng.setting.thermostat", "SETTING_EXEC", "打开左边的电热毯", operations);
        say("cn.yunzhisheng.setting.thermostat", "SETTING_EXEC", "打开右边的电热毯", operations);
        // Left in the sentence forwards MODE_MAIN and right forwards MODE_ASSISTANT; with neither,
        // the operation's own value is kept. The side is read from the sentence, not from the
        // intent.
        say("cn.yunzhisheng.setting.thermostat", "SETTING_EXEC", "打开电热毯", operations);
        say("cn.yunzhisheng.setting.air", "SETTING_EXEC", "打开空气净化器", "{}");

        // The air-purifier turn has no operations and forwards nothing, giving four calls for five
        // turns.
        assertEquals(asList("getConditionParse[打开空调, ACT_OPEN, OBJ_AC, MODE_COOL]",
                "getConditionParse[打开左边的电热毯, ACT_OPEN, OBJ_AC, MODE_MAIN]",
                "getConditionParse[打开右边的电热毯, ACT_OPEN, OBJ_AC, MODE_ASSISTANT]",
                "getConditionParse[打开电热毯, ACT_OPEN, OBJ_AC, MODE_COOL]"), device.musicApp.calls);
        assertEquals(Collections.emptyList(), Device.spoken());
    }

    @Test
    public void broadcastRepliesByStationAndFrequency() {
        // One channel holding one frequency; the broadcast branch reads the channel name,
        // frequency, type and unit from it.
        String channel = "'channelList':[{'channel':'中央台','frequencyList':[{'frequency':'106.1','type':'FM','unit':'MHz'}]}]";
        say("cn.yunzhisheng.broadcast", "SEARCH", "我想听中国之声", "{'station':'中国之声'," + channel + "}");
        say("cn.yunzhisheng.broadcast", "SEARCH", "我想听音乐之声", "{'station':'音乐之声'}");
        say("cn.yunzhisheng.broadcast", "SEARCH", "播放调频一零六点一", "{" + channel + "}");
        say("cn.yunzhisheng.broadcast", "SEARCH", "打开收音机", "{}");

        // The reply follows what is present: station and frequency, station alone, frequency
        // alone, then neither, which opens the radio.
        assertEquals(asList("正在为您播放106.1兆赫的中国之声", "正在为您播放音乐之声", "正在为您播放调频106.1兆赫",
                "正在为您打开收音机"), Device.spoken());
        // The arguments are sentence, station, channel, frequency, type and unit, all empty when
        // the intent has none of them.
        assertEquals("getBroadcastParse[我想听中国之声, 中国之声, 中央台, 106.1, FM, MHz]", device.musicApp.calls.get(0));
        assertEquals("getBroadcastParse[打开收音机, , , , , ]", device.musicApp.calls.get(3));
    }

    @Test
    public void tvOperationIsForwarded() {
        say("cn.yunzhisheng.setting.tv", "SETTING_EXEC", "电视换到下一个频道", "{'operator':'ACT_NEXT','operands':'OBJ_CHANNEL'}");

        assertEquals(asList("getTvOperationParse[电视换到下一个频道, ACT_NEXT, OBJ_CHANNEL]"), device.musicApp.calls);
    }

    @Test
    public void audioRepliesInOrderAndForwardsEvenAfterAnError() {
        // These turns place code inside semantic, next to intent, so the JSON is written out
        // rather than built with nlu.
        String semantic = "{'net_nlu':[{'service':'cn.yunzhisheng.audio','text':'%s','semantic':{'code':'%s','intent':%s}}]}";
        device.say(String.format(semantic, "郭德纲的相声", "SEARCH_ARTIST", "{'artist':'郭德纲','name':'论捧逗','tag':'相声'}"));
        device.say(String.format(semantic, "论捧逗相声", "SEARCH_NAME", "{'name':'论捧逗','tag':'相声'}"));
        device.say(String.format(semantic, "来一段评书", "SEARCH_CATEGORY", "{'category':'评书','album':'三国演义'}"));
        device.say(String.format(semantic, "随便听听", "SEARCH_RANDOM", "{'keyword':'随便'}"));

        // Artist with tag, name with tag, category, and then a random search that draws the
        // not-found reply.
        assertEquals(asList("正在为您播放郭德纲的相声", "正在为您播放论捧逗的相声", "正在为您播放评书",
                "抱歉，没有找到您想听的内容"), Device.spoken());
        // The random search is still forwarded, with keyword seventh and code eighth of the eight
        // arguments.
        assertEquals("getAudioParse[随便听听, , , , , , 随便, SEARCH_RANDOM]", device.musicApp.calls.get(3));
    }

    @Test
    public void alarmRepliesOrRefusesAndIsForwarded() {
        say("cn.yunzhisheng.alarm", "SETTING", "明天早上七点叫我起床",
                "{'repeatDate':'OFF','time':'07:00:00','date':'2026-12-17','timeExpr':'明天早上七点','label':'起床'}");
        say("cn.yunzhisheng.alarm", "SETTING", "每个星期一早上七点叫我",
                "{'time':'07:00:00','date':'2026-12-21','timeExpr':'每个星期一早上七点'}");
        say("cn.yunzhisheng.alarm", "SETTING", "设个闹钟", "{'timeExpr':'待定'}");

        // Only the first turn is confirmed with its timeExpr; the other two draw the prompt asking
        // for a date and time.
        assertEquals(asList("已为您设置明天早上七点的闹钟", "请说出闹钟的具体日期和时间，例如明天早上七点",
                "请说出闹钟的具体日期和时间，例如明天早上七点"), Device.spoken());
        // The arguments are sentence, repeatDate, time, timeExpr, date and label; each turn is
        // forwarded whether it was confirmed or refused.
        assertEquals(asList("getAlarmParse[明天早上七点叫我起床, OFF, 07:00:00, 明天早上七点, 2026-12-17, 起床]",
                "getAlarmParse[每个星期一早上七点叫我, , 07:00:00, 每个星期一早上七点, 2026-12-21, ]",
                "getAlarmParse[设个闹钟, , , 待定, , ]"), device.musicApp.calls);
    }

    @Test
    public void reminderIsForwardedWithItsEvent() {
        say("cn.yunzhisheng.reminder", "REMINDER_SET", "提醒我明天上午十点和张三在公司开会",
                "{'content':'开会','timeExpr':'明天上午十点','dateTime':'2026-12-17 10:00:00','repeatType':'OFF',"
                        + "'event':{'startTime':'10:00','person':'张三','location':'公司'}}");

        // The event's start time, person and location come last. Before them are content, an empty
        // third place, timeExpr, dateTime and repeatType. A reminder speaks nothing.
        assertEquals(asList("getReminderParse[提醒我明天上午十点和张三在公司开会, 开会, , 明天上午十点, "
                + "2026-12-17 10:00:00, OFF, 10:00, 张三, 公司]"), device.musicApp.calls);
        assertEquals(Collections.emptyList(), Device.spoken());
    }

    @Test
    public void lightAndCurtainForwardTheirFirstOperation() {
        String operations = "{'operations':[{'operator':'ACT_SET','operands':'ATTR_BRIGHTNESS','valueExpr':'亮一点',"
                + "'datatype':'INT','value':'80'},{'operator':'ACT_CLOSE'}]}";
        say("cn.yunzhisheng.setting.light", "SETTING_EXEC", "把灯调亮一点", operations);
        say("cn.yunzhisheng.setting.curtain", "SETTING_EXEC", "窗帘开一点", operations);

        // Only the first operation is used. Light forwards operands before operator, then
        // valueExpr, datatype and value; curtain forwards the same fields without datatype.
        assertEquals(asList("getLightParse[把灯调亮一点, ATTR_BRIGHTNESS, ACT_SET, 亮一点, INT, 80]",
                "getCurtainParse[窗帘开一点, ATTR_BRIGHTNESS, ACT_SET, 亮一点, 80]"), device.musicApp.calls);
    }

    @Test
    public void errorAndUnknownServicesReplyWithTheirMessages() {
        device.say("{'net_nlu':[{'service':'cn.yunzhisheng.error','text':'啊啊','error':{'code':3013}}]}");
        say("cn.yunzhisheng.stock", "QUERY", "今天股市怎么样", "{}");
        device.say("{'net_nlu':[{'service':'cn.yunzhisheng.chat','text':'你是谁','general':{'text':'我是语音助手'}}]}");

        // The error service and the unknown service each get a fixed reply, and the chat turn
        // speaks its general text; none of the three is forwarded.
        assertEquals(asList("抱歉，这个问题我还不会回答", "抱歉，我没有听明白，请再说一遍", "我是语音助手"), Device.spoken());
        assertTrue(device.musicApp.calls.isEmpty());
    }

    @Test
    public void generalReplyComesBeforeTheServiceReply() {
        device.say("{'net_nlu':[{'service':'cn.yunzhisheng.music','code':'SEARCH_SONG','text':'播放稻香',"
                + "'general':{'text':'好的'},'semantic':{'intent':{'song':'稻香'}}}]}");

        // general.text is spoken first, then the service's own reply.
        assertEquals(asList("好的", "正在为您播放稻香"), Device.spoken());
    }

    @Test
    public void missingSemanticIntentOrCodeReadsAsEmpty() {
        device.say("{'net_nlu':[{'service':'cn.yunzhisheng.music','code':'SEARCH_RANDOM','text':'随便放首歌','general':{'text':'好的'}}]}");
        device.say("{'net_nlu':[{'service':'cn.yunzhisheng.audio','text':'听相声'}]}");
        device.say("{'net_nlu':[{'service':'cn.yunzhisheng.appmgr','text':'打开设置','semantic':{'intent':{'name':'设置'}}}]}");

        // Music without semantic still replies as a random search, because its code is at top
        // level. Audio without semantic has no code and draws the not-found reply. Appmgr without
        // a code is forwarded but not spoken.
        assertEquals(asList("好的", "随机播放歌曲", "抱歉，没有找到您想听的内容"), Device.spoken());
        assertEquals(asList("getMusicParse[随便放首歌, SEARCH_RANDOM, , , , ]", "getAudioParse[听相声, , , , , , , ]",
                "getAppParse[打开设置, 设置, , ]"), device.musicApp.calls);
    }

    @Test
    public void resultWithoutUnderstandingOrNotJsonDoesNothing() {
        // Output with recognition only and no understanding, and text that is not JSON, both
        // produce no reply and no call.
        device.say("{'net_asr':[{'recognition_result':'嗯'}]}");
        device.say("not json");

        assertTrue(Device.spoken().isEmpty());
        assertTrue(device.musicApp.calls.isEmpty());

        device.openLauncher();
        device.say(nlu("cn.yunzhisheng.appmgr", "APP_LAUNCH", "打开 设置。", "{'name':'设置'}"));
        int rows = MessageUtils.getInstance().getMessage().size();
        // With the screen open a turn adds rows, but a following non-JSON result adds none:
        // onResults clears the parser's sentence before each parse and adds a person row only when
        // the sentence is set again.
        device.say("not json");
        assertEquals(rows, MessageUtils.getInstance().getMessage().size());
    }
}
