/*
 * Unit checks of MessageUtils: where setMessage places each bean, which calls notify the message
 * listener, and how status listeners and release behave. The heard list records message events and
 * status events into one sequence, so each assertion checks both which events fired and the order
 * they fired in. Every test registers its listener first, because events sent before registration
 * are not recorded.
 */
package com.cyratra.voicesystem;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyratra.voicesystem.Utils.MessageUtils;
import com.cyratra.voicesystem.bean.MessageBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MessageUtilsTest extends VoiceTestBase {
    private final MessageUtils messages = MessageUtils.getInstance();
    private final List<String> heard = new ArrayList<>();

    private final MessageUtils.MessageListener listener = new MessageUtils.MessageListener() {
        public void onMessageListChange(MessageBean messageBean) { heard.add(messageBean.getContent()); }
        public void onMessageListClear() { heard.add("clear"); }
    };

    private static MessageBean bean(String content) {
        MessageBean messageBean = new MessageBean();
        messageBean.setContent(content);
        return messageBean;
    }

    private List<String> contents() {
        List<String> contents = new ArrayList<>();
        for (MessageBean messageBean : messages.getMessage()) {
            contents.add(messageBean.getContent());
        }
        return contents;
    }

    @Test
    public void messagesAreAppendedOrInsertedAtTheirPosition() {
        messages.setMessageListener(listener);
        messages.initMessage();
        // initMessage put the greeting at 0 without notifying, so heard starts with command.
        // Inserting command at 1 and then appending reply gives greeting, command, reply; the
        // second insert at 1 pushes command and reply down one place.
        messages.setMessage(1, bean("command"));
        messages.setMessage(bean("reply"));
        messages.setMessage(1, bean("question"));

        assertEquals(asList("您好！主人有什么可以帮到您？", "question", "command", "reply"), contents());
        assertEquals(asList("command", "reply", "question"), heard);

        // clearMeesage empties the list without telling the listener, so heard stays at three
        // entries.
        messages.clearMeesage();
        assertTrue(messages.getMessage().isEmpty());
        assertEquals(3, heard.size());
    }

    @Test
    public void statusListenersHearEachEventOnceUntilRelease() {
        messages.setMessageListener(listener);
        MessageUtils.VoiceStatusListener first = new MessageUtils.VoiceStatusListener() {
            public void onVoiceWake() { heard.add("wake"); }
            public void onStartRecord() { heard.add("record"); }
            public void onRecordFinish() { heard.add("finish"); }
            public void onSTTPlayFinish() { heard.add("played"); }
        };
        messages.setVoiceStatusListener(first);
        // Registering the same listener twice still delivers each event once, as the single run of
        // four entries shows.
        messages.setVoiceStatusListener(first);
        messages.onVoiceWake();
        messages.onStartRecord();
        messages.onRecordFinish();
        messages.onVoiceSTTPlayFinish();
        assertEquals(asList("wake", "record", "finish", "played"), heard);
        assertEquals(asList("wake", "record", "finish", "played"), status);

        messages.setMessage(bean("reply"));
        // release reports a clear and then drops the listeners: the later wake and append are not
        // heard, although the append still lands in the emptied list.
        messages.release();
        messages.onVoiceWake();
        messages.setMessage(bean("after"));
        assertEquals(asList("wake", "record", "finish", "played", "reply", "clear"), heard);
        assertEquals(asList("after"), contents());
    }
}
