package com.cyratra.voicesystem;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;

import com.cyratra.voicesystem.Utils.ActivityHelper;
import com.cyratra.voicesystem.Utils.MessageUtils;
import com.cyratra.voicesystem.Utils.SpeakUtils;
import com.cyratra.voicesystem.bean.MessageBean;
import com.cyratra.voicesystem.constants.BroadcastAddress;

import org.junit.Test;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.List;

import host.Device;

public class VoiceSystemManagerTest extends VoiceTestBase {

    /**
     * Flattens MessageUtils' message list, in its stored order, into "machine: " or "person: "
     * rows, so a whole conversation can be compared as strings.
     */
    private static List<String> conversation() {
        List<String> rows = new ArrayList<>();
        for (MessageBean bean : MessageUtils.getInstance().getMessage()) {
            rows.add((bean.isIsmachine() ? "machine: " : "person: ") + bean.getContent());
        }
        return rows;
    }

    @Test
    public void wakeWithNetworkShowsTheScreenAndListens() {
        device.boot();
        device.wake();

        Intent shown = shadowOf(device.app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getBooleanExtra(ActivityHelper.ACTION_OPEN_VOICE_WAKE_KEY, false));
        // A recogniser intent having been sent shows that listening began.
        assertNotNull(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent());
        assertEquals(asList("wake", "record"), status);
    }

    @Test
    public void wakeWithoutNetworkPlaysTheClipAndSaysSo() throws Exception {
        device.boot();
        ConnectivityManager connectivity = (ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app takes the offline branch on wake.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        device.wake();

        // Reads SpeakUtils' private static player by reflection. It can play only because Device
        // gives every data source a 300 ms clip.
        assertTrue(((MediaPlayer) staticField(SpeakUtils.class, "mediaPlayer").get(null)).isPlaying());
        assertEquals(asList("machine: 语音助手当前没有联网下不能为您服务！"), conversation());
        // Only "wake" is heard: with no network, recording never starts.
        assertEquals(asList("wake"), status);
    }

    @Test
    public void resultIsShownSpokenAndForwarded() {
        device.boot();
        device.openLauncher();

        // Each say sends a wake first, then hands this raw output to the recogniser.
        device.say(nlu("cn.yunzhisheng.music", "SEARCH_SONG", "我想听周杰伦的稻香。", "{'artist':'周杰伦','song':'稻香'}"));
        device.say(nlu("cn.yunzhisheng.appmgr", "APP_LAUNCH", "打开 设置。", "{'name':'设置'}"));

        assertEquals(asList("machine: 您好！主人有什么可以帮到您？", "person: 我想听周杰伦的稻香。",
                "machine: 正在为您播放周杰伦的稻香", "person: 打开 设置。", "machine: 正在为您打开设置"), conversation());
        assertEquals(asList("正在为您播放周杰伦的稻香", "正在为您打开设置"), Device.spoken());
        // The song goes in as name and the artist after it; genre and keyword are empty. For the
        // app command, function and url are empty.
        assertEquals(asList("getMusicParse[我想听周杰伦的稻香。, SEARCH_SONG, 稻香, 周杰伦, , ]",
                "getAppParse[打开 设置。, 设置, , ]"), device.musicApp.calls);
        // the voice-control service is bound by the first result and gets the later ones without symbols
        assertEquals(asList("打开设置|"), device.voiceControl.results);
        // containsAll is used because two says can repeat and interleave these words.
        assertTrue(status.containsAll(asList("wake", "record", "finish")));
    }

    @Test
    public void speakRequestIsSpokenAndReportedWhenDone() {
        device.boot();
        // The text to speak travels in EXTRA_KEYWORD; the receiver runs only when the looper
        // idles.
        device.app.sendBroadcast(new Intent(BroadcastAddress.ACTION_TTS_PLAY).putExtra(BroadcastAddress.EXTRA_KEYWORD, "欢迎回家"));
        Device.idle();

        assertEquals(asList("欢迎回家"), Device.spoken());
        // The speak request reports only onSTTPlayFinish, with no wake or record.
        assertEquals(asList("played"), status);
    }
}
