/*
 * STAND-IN start for the device: boots the app under Robolectric, opens its voice screen, then for
 * each line of the file named by -Dvoice.input (one recogniser output) wakes the app and hands
 * the line to the recogniser. It prints the app's log as it goes, then what the conversation on
 * screen shows, the spoken texts and what each stand-in received.
 *   mvn -q test -Dtest=StartApp -Dvoice.input=examples/voice-input.txt
 */
package host;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyratra.voicesystem.MainActivity;
import com.cyratra.voicesystem.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
public class StartApp {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Device device = new Device();
        device.boot();
        MainActivity activity = device.openLauncher();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("voice.input")), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                device.say(line);
            }
        }
        ShadowLog.stream = null;

        System.out.println("\n== conversation on screen ==");
        RecyclerView conversation = (RecyclerView) activity.findViewById(R.id.message_list);
        for (int i = 0; i < conversation.getChildCount(); i++) {
            TextView row = (TextView) conversation.getChildAt(i);
            System.out.println((row.getId() == R.id.person_text ? "person:  " : "machine: ") + row.getText());
        }
        System.out.println("\n== spoken ==");
        for (String text : Device.spoken()) {
            System.out.println(text);
        }
        System.out.println("\n== music app stand-in received ==");
        for (String call : device.musicApp.calls) {
            System.out.println(call);
        }
        System.out.println("\n== voice-control stand-in received ==");
        for (String result : device.voiceControl.results) {
            System.out.println(result);
        }
    }
}
