/*
 * Drives BootReceiver through Robolectric broadcasts and judges it by what it leaves behind:
 * services and activities started, broadcasts sent, SpUtils preferences and the sys.wakeup.enable
 * system property. The cases cover the first boot, a later boot with a stored wake choice, and a
 * network change on the first start both with and without an active network. The device object
 * comes from VoiceTestBase, and each test reads its stores only after the broadcast has been
 * handled.
 */
package com.cyratra.voicesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemProperties;

import com.cyratra.voicesystem.Utils.ActivityHelper;
import com.cyratra.voicesystem.Utils.SpUtils;
import com.cyratra.voicesystem.broadcast.BootReceiver;
import com.cyratra.voicesystem.service.VoiceService;

import org.junit.Test;

import host.Device;

public class BootReceiverTest extends VoiceTestBase {

    /**
     * Robolectric records every broadcast the app sent; this reports whether any of them carried
     * the start-wake action, wherever it falls in the list.
     */
    private boolean startWakeSent() {
        for (Intent intent : shadowOf(device.app).getBroadcastIntents()) {
            if ("action.sntron.intent.START_WAKE".equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    private void broadcast(String action) {
        // Idled after sending so the receiver has run before the test reads its effects.
        device.app.sendBroadcast(new Intent(action));
        Device.idle();
    }

    @Test
    public void firstBootStartsTheServiceAndLeavesWakeToTheNetwork() {
        broadcast(Intent.ACTION_BOOT_COMPLETED);

        assertEquals(VoiceService.class.getName(), shadowOf(device.app).getNextStartedService().getComponent().getClassName());
        // The first boot clears the first-start flag but sends no wake broadcast and leaves
        // sys.wakeup.enable unset, so wake is left to a later network change.
        assertFalse(SpUtils.getInstance(device.app).isFirstStartDevice());
        assertFalse(startWakeSent());
        assertEquals("", SystemProperties.get("sys.wakeup.enable", ""));
        // the shown flag is down: the voice screen may be brought forward
        ActivityHelper.getInstance().showVoiceActivity(device.app, true);
        assertNotNull(shadowOf(device.app).getNextStartedActivity());
    }

    @Test
    public void laterBootAppliesTheStoredWakeChoice() {
        // A later boot with wake stored as closed: the receiver sends the wake action, writes
        // false to the property and keeps the stored choice.
        SpUtils.getInstance(device.app).putBoolean("is_first_start_device", false);
        SpUtils.getInstance(device.app).putBoolean(SpUtils.VOICE_WAKEUP_IS_CLOSE_KEY, true);

        broadcast(Intent.ACTION_BOOT_COMPLETED);

        assertTrue(startWakeSent());
        assertEquals("false", SystemProperties.get("sys.wakeup.enable", ""));
        assertTrue(SpUtils.getInstance(device.app).getBoolean(SpUtils.VOICE_WAKEUP_IS_CLOSE_KEY, false));

        // Android makes a new receiver for each broadcast.
        SystemProperties.set("sys.wakeup.enable", "");
        // Once the first start is past, a connectivity change leaves both the property and the
        // stored choice as they were.
        new BootReceiver().onReceive(device.app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals("", SystemProperties.get("sys.wakeup.enable", ""));
        assertTrue(SpUtils.getInstance(device.app).getBoolean(SpUtils.VOICE_WAKEUP_IS_CLOSE_KEY, false));
    }

    @Test
    public void networkChangeOnFirstStartOpensWake() {
        // With default preferences the device counts as on its first start, so a connectivity
        // change opens wake: the broadcast is sent and the property set to true.
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);

        assertTrue(startWakeSent());
        assertEquals("true", SystemProperties.get("sys.wakeup.enable", ""));
    }

    @Test
    public void withoutNetworkOnlyAnEthernetResultOfOkOpensWake() {
        ConnectivityManager connectivity = (ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the receiver falls back on the dhcp.eth0.result property
        // and opens wake only when it reads ok.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SystemProperties.set("dhcp.eth0.result", "failed");
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertFalse(startWakeSent());

        SystemProperties.set("dhcp.eth0.result", "ok");
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertEquals("true", SystemProperties.get("sys.wakeup.enable", ""));
    }
}
