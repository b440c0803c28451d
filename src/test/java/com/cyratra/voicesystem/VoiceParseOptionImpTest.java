package com.cyratra.voicesystem;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ServiceConnection;

import com.cyratra.voicesystem.Utils.VoiceParseOptionImp;

import org.junit.Before;
import org.junit.Test;

import host.Device;

public class VoiceParseOptionImpTest extends VoiceTestBase {
    private VoiceParseOptionImp musicApp;

    @Before
    public void bind() {
        musicApp = new VoiceParseOptionImp(device.app);
        Device.idle();
    }

    /** The music app's process goes away. */
    private void disconnect() {
        // Only the disconnect callback is imitated, with a null component name; Robolectric still
        // lists the connection as bound.
        for (ServiceConnection connection : shadowOf(device.app).getBoundServiceConnections()) {
            connection.onServiceDisconnected(null);
        }
    }

    @Test
    public void queriesAndVoiceStateReachTheMusicAppAndTheSceneListIsKept() {
        device.musicApp.sceneList = "回家模式,离家模式";
        device.musicApp.playState = true;

        assertEquals("回家模式,离家模式", musicApp.getSceneList());
        assertTrue(musicApp.playStateAIDL());
        musicApp.setVoiceState(2);
        assertEquals(2, device.musicApp.voiceState);

        disconnect();
        assertEquals("回家模式,离家模式", musicApp.getSceneList());
        assertTrue(musicApp.playStateAIDL());
        musicApp.setVoiceState(3);
        // Only the three calls made before the disconnect appear, so setVoiceState(3) was dropped
        // and voiceState stays 2.
        assertEquals(asList("getSceneList[]", "getPlayState[]", "setVoiceState[2]"), device.musicApp.calls);
        // Failed queries stay silent, unlike the command in the next test.
        assertTrue(Device.spoken().isEmpty());
    }

    @Test
    public void commandWhileUnboundSpeaksANoticeAndRebinds() {
        disconnect();
        musicApp.appParseAIDL("打开设置", "设置", "", "");
        assertEquals(asList("软件出错，正在为您自动修复，请3秒后重试"), Device.spoken());

        // Lets the rebind that the failed command started complete.
        Device.idle();
        musicApp.appParseAIDL("打开设置", "设置", "", "");
        // Only the second command arrived; the first was dropped, not queued. Empty function and
        // url print as ", , ".
        assertEquals(asList("getAppParse[打开设置, 设置, , ]"), device.musicApp.calls);
    }
}
