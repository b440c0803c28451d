package com.cyratra.voicesystem;

import com.cyratra.voicesystem.Utils.ActivityHelper;
import com.cyratra.voicesystem.Utils.MessageUtils;
import com.cyratra.voicesystem.Utils.RemoteVoiceControlUtils;
import com.cyratra.voicesystem.Utils.SpUtils;
import com.cyratra.voicesystem.Utils.SpeakUtils;
import com.cyratra.voicesystem.broadcast.BootReceiver;
import com.cyratra.voicesystem.voice.VoiceSystemManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import host.Device;

/** Each test starts as a fresh process on a device with the two other programs installed. */
@RunWith(RobolectricTestRunner.class)
public abstract class VoiceTestBase {
    protected Device device;
    /** What the status listener heard, in order. */
    protected final List<String> status = new ArrayList<>();

    @Before
    public void freshProcess() throws Exception {
        // Pairs of owner class and static field name. Static fields outlive a test in the same
        // JVM, so nulling them drops state left over from an earlier test. A renamed field makes
        // getDeclaredField throw, and every test fails in setup.
        Object[][] singletons = {{VoiceSystemManager.class, "instance"}, {SpUtils.class, "instance"},
                {RemoteVoiceControlUtils.class, "instance"}, {SpeakUtils.class, "speakUtils"}};
        for (Object[] singleton : singletons) {
            staticField((Class<?>) singleton[0], (String) singleton[1]).set(null, null);
        }
        // Set back to true each time, so a boot in one test cannot leave the flag changed for the
        // next.
        staticField(BootReceiver.class, "isFirstStartDevice").set(null, true);
        // Empties the messages kept by the MessageUtils instance, so conversation() shows only
        // this test's messages.
        MessageUtils.getInstance().release();
        ActivityHelper.setCurrentActivityIsShow(true);
        device = new Device();
        // The listener is set after the Device is built. Each callback appends a fixed word, so
        // tests can check both which callbacks ran and their order.
        MessageUtils.getInstance().setVoiceStatusListener(new MessageUtils.VoiceStatusListener() {
            public void onVoiceWake() { status.add("wake"); }
            public void onStartRecord() { status.add("record"); }
            public void onRecordFinish() { status.add("finish"); }
            public void onSTTPlayFinish() { status.add("played"); }
        });
    }

    /**
     * getDeclaredField finds only fields declared by the owner itself. setAccessible opens private
     * fields, and get or set with null works on them because they are static.
     */
    protected static Field staticField(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** A recogniser output with one understood sentence; JSON may use single quotes. */
    protected static String nlu(String service, String code, String text, String intent) {
        // For example, nlu("s","c","hi","{'a':1}") gives
        // {'net_asr':[{'recognition_result':'hi'}],'net_nlu':[{'service':'s','code':'c','text':'hi','semantic':{'intent':{'a':1}}}]}.
        // The text and intent are inserted as given, without escaping.
        return "{'net_asr':[{'recognition_result':'" + text + "'}],'net_nlu':[{'service':'" + service
                + "','code':'" + code + "','text':'" + text + "','semantic':{'intent':" + intent + "}}]}";
    }
}
