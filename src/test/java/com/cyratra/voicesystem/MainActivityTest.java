/*
 * Robolectric checks of the voice screen. They cover the greeting and prompt grid it opens with,
 * how the conversation follows changes in MessageUtils, and how the title and newest row track a
 * voice session. They also check when a wake brings the screen forward and the flat row order
 * PromptUtils builds for the grid. Each check reads laid-out child views rather than adapter
 * positions.
 */
package com.cyratra.voicesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyratra.voicesystem.Utils.MessageUtils;
import com.cyratra.voicesystem.Utils.PromptUtils;
import com.cyratra.voicesystem.adapter.MessageAdapter;
import com.cyratra.voicesystem.bean.MessageBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import host.Device;

public class MainActivityTest extends VoiceTestBase {

    /**
     * In both lists each row view is itself the TextView, so the child is cast directly; row
     * counts laid-out children, not adapter positions.
     */
    private static String text(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row)).getText().toString();
    }

    @Test
    public void showsTheGreetingAndThePromptGrid() {
        MainActivity activity = device.openLauncher();

        RecyclerView conversation = (RecyclerView) activity.findViewById(R.id.message_list);
        // Only the greeting: onCreate fills an empty MessageUtils through initMessage.
        assertEquals(1, conversation.getChildCount());
        assertEquals(R.id.machine_text, conversation.getChildAt(0).getId());
        assertEquals("您好！主人有什么可以帮到您？", text(conversation, 0));

        RecyclerView prompts = (RecyclerView) activity.findViewById(R.id.prompt_list);
        assertEquals(R.id.content_title, prompts.getChildAt(0).getId());
        assertEquals("打开应用", text(prompts, 0));
        assertEquals("打开设置", text(prompts, 1));
        assertEquals("听音乐", text(prompts, 2));
        GridLayoutManager grid = (GridLayoutManager) prompts.getLayoutManager();
        // The heading at position 0 spans all three columns of the grid, and the item after it
        // takes one.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
    }

    @Test
    public void conversationFollowsNewMessagesAndClears() {
        MainActivity activity = device.openLauncher();
        RecyclerView conversation = (RecyclerView) activity.findViewById(R.id.message_list);
        MessageBean person = new MessageBean();
        person.setContent("打开设置");

        MessageUtils.getInstance().setMessage(person);
        Device.idle();
        // ismachine defaults to false, so this bean is drawn as a person row, second after the
        // greeting.
        assertEquals(R.id.person_text, conversation.getChildAt(1).getId());
        assertEquals("打开设置", text(conversation, 1));

        MessageBean reply = new MessageBean();
        reply.setIsmachine(true);
        reply.setContent("正在为您打开设置");
        final List<Integer> inserted = new ArrayList<>();
        conversation.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onItemRangeInserted(int positionStart, int itemCount) { inserted.add(positionStart); }
        });
        // The row goes into MessageUtils' list directly and the adapter is told through addItems,
        // bypassing setMessage; the observer sees a single insert at position 2, after the
        // greeting and the person row.
        MessageUtils.getInstance().getMessage().add(reply);
        ((MessageAdapter) conversation.getAdapter()).addItems(reply);
        Device.idle();
        assertEquals(Collections.singletonList(2), inserted);
        assertEquals("正在为您打开设置", text(conversation, 2));

        // release empties the list and reports a clear, which redraws the conversation with no
        // rows.
        MessageUtils.getInstance().release();
        Device.idle();
        assertEquals(0, conversation.getChildCount());
    }

    @Test
    public void openScreenFollowsTheSessionAndShowsItsNewestRow() {
        device.boot();
        MainActivity activity = device.openLauncher();
        RecyclerView conversation = (RecyclerView) activity.findViewById(R.id.message_list);

        device.wake();
        // The wake started recording, so the title shows the listening string until onResults
        // reports the record finished.
        assertEquals("正在聆听…", activity.getTitle().toString());
        // Each of the four turns adds a person row and a spoken reply; the last laid-out child is
        // the newest row because the screen scrolls to it after each reply.
        for (int turn = 0; turn < 4; turn++) {
            device.say(nlu("cn.yunzhisheng.appmgr", "APP_LAUNCH", "打开 设置。", "{'name':'设置'}"));
        }
        assertEquals("语音助手", activity.getTitle().toString());
        assertEquals("正在为您打开设置", text(conversation, conversation.getChildCount() - 1));

        ConnectivityManager connectivity = (ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the wake appends the no-network message; the wake's posted
        // scroll runs after that message is added, so it lands on the new row.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        device.wake();
        assertEquals("语音助手当前没有联网下不能为您服务！", text(conversation, conversation.getChildCount() - 1));
    }

    @Test
    public void wakeBringsTheScreenForwardOnlyWhenItIsNotShown() {
        device.boot();
        // setup runs the screen through resume, so ActivityHelper's shown flag is up and the wake
        // starts no activity.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        device.wake();
        assertNull(shadowOf(device.app).getNextStartedActivity());

        // Pausing lowers the flag, so the next wake starts the screen again.
        screen.pause();
        device.wake();
        assertNotNull(shadowOf(device.app).getNextStartedActivity());
    }

    @Test
    public void promptHeadingsStandAheadOfTheirGroups() {
        String[] titles = PromptUtils.getStringArray(R.array.not_fm_promppt_title);
        String[] items = PromptUtils.getStringArray(R.array.not_fm_prompt_item);
        int[] headingAt = {0, 2, 6, 13, 23, 30};
        int heading = 0;
        int item = 0;
        for (Map<Integer, String> row : PromptUtils.getUserOptionMap()) {
            // heading + item is the index of the current row, and the row is a heading when that
            // index equals the next unused entry of headingAt. Example: after title 0 and item 0
            // the index is 2, which matches headingAt[1], so row 2 is title 1.
            boolean isHeading = heading < headingAt.length && headingAt[heading] == heading + item;
            // Key 1 holds the heading flag as the text true or false, and key 2 holds the shown
            // text.
            assertEquals(String.valueOf(isHeading), row.get(1));
            assertEquals(isHeading ? titles[heading++] : items[item++], row.get(2));
        }
        // Every title and every item must appear exactly once, in array order.
        assertEquals(titles.length, heading);
        assertEquals(items.length, item);
    }
}
