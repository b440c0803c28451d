/*
 * STAND-IN for the device (the host program), played by Robolectric: the other programs' services
 * are installed and bindable by their actions, boot, the launcher, the wake broadcast and the
 * speech recogniser are driven here as the device drives them. The speech services themselves are
 * Android's own, shadowed by Robolectric.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;

import com.cyratra.music.voice.service.VoiceParseAIDLService;
import com.cyratra.voicesystem.MainActivity;
import com.cyratra.voicesystem.constants.BroadcastAddress;
import com.cyratra.voicesystem.service.VoiceService;
import com.tfx.activity.RemoteVoiceControlService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Device {
    public final Application app = RuntimeEnvironment.getApplication();
    public final VoiceParseAIDLService musicApp = install(VoiceParseAIDLService.class, VoiceParseAIDLService.ACTION);
    public final RemoteVoiceControlService voiceControl = install(RemoteVoiceControlService.class, RemoteVoiceControlService.ACTION);

    public Device() {
        // the device's media player can play the bundled clips
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Installs a stand-in as another program's service that its action finds, and makes it bindable. */
    private <T extends Service> T install(Class<T> serviceClass, String action) {
        ComponentName component = new ComponentName(serviceClass.getPackage().getName(), serviceClass.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForService(component, new IntentFilter(action));
        T service = Robolectric.setupService(serviceClass);
        Intent intent = new Intent(action).setComponent(component);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent));
        return service;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Delivers BOOT_COMPLETED and runs the service the app asked to start; the speech engine is ready. */
    public void boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        Robolectric.buildService(VoiceService.class, shadowOf(app).getNextStartedService()).create();
        idle();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null) {
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
    }

    /** Opens the voice screen as the launcher does. */
    public MainActivity openLauncher() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle();
        return activity;
    }

    /** The wake broadcast. */
    public void wake() {
        app.sendBroadcast(new Intent(BroadcastAddress.ACTION_WAKE));
        idle();
    }

    /** Wakes the app, then the recogniser hands over its raw output. */
    public void say(String recognizerOutput) {
        wake();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION,
                new ArrayList<>(Collections.singletonList(recognizerOutput)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        idle();
    }

    /** Every text the speech engine was asked to speak. */
    public static List<String> spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return tts == null ? Collections.<String>emptyList() : shadowOf(tts).getSpokenTextList();
    }
}
