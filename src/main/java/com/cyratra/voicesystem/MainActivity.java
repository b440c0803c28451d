/*
 * The voice screen: the conversation of MessageUtils above the prompt grid of PromptUtils. It
 * refreshes the conversation whenever MessageUtils reports a new message or a clear, shows the
 * newest row on wake and after each spoken reply, reads "listening" in its title while recording,
 * and keeps ActivityHelper's shown flag in step with its visibility.
 */
package com.cyratra.voicesystem;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyratra.voicesystem.Utils.ActivityHelper;
import com.cyratra.voicesystem.Utils.MessageUtils;
import com.cyratra.voicesystem.Utils.PromptUtils;
import com.cyratra.voicesystem.adapter.MessageAdapter;
import com.cyratra.voicesystem.adapter.PromptAdapter;
import com.cyratra.voicesystem.bean.MessageBean;

public class MainActivity extends Activity implements MessageUtils.MessageListener,
        MessageUtils.VoiceStatusListener {
    private RecyclerView messageList = null;
    private MessageAdapter messageAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (MessageUtils.getInstance().getMessage().isEmpty()) {
            MessageUtils.getInstance().initMessage();
        }
        messageList = findViewById(R.id.message_list);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageAdapter(this, MessageUtils.getInstance().getMessage());
        messageList.setAdapter(messageAdapter);

        // PromptAdapter sets its span lookup on the grid when attached, so the grid comes first.
        RecyclerView promptList = findViewById(R.id.prompt_list);
        promptList.setLayoutManager(new GridLayoutManager(this, 3));
        promptList.setAdapter(new PromptAdapter(this, PromptUtils.getUserOptionMap()));

        MessageUtils.getInstance().setMessageListener(this);
        MessageUtils.getInstance().setVoiceStatusListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityHelper.setCurrentActivityIsShow(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityHelper.setCurrentActivityIsShow(false);
    }

    @Override
    public void onMessageListChange(MessageBean messageBean) {
        messageAdapter.notifyAlls();
    }

    @Override
    public void onMessageListClear() {
        messageAdapter.notifyAlls();
    }

    @Override
    public void onVoiceWake() {
        messageList.post(showNewestMessage);
    }

    @Override
    public void onStartRecord() {
        setTitle(R.string.listening);
    }

    @Override
    public void onRecordFinish() {
        setTitle(R.string.app_name);
    }

    @Override
    public void onSTTPlayFinish() {
        messageList.post(showNewestMessage);
    }

    /**
     * Posted, as the wake adds its message after telling the listeners, and a spoken reply ends on
     * the speech engine's thread.
     */
    private final Runnable showNewestMessage = new Runnable() {
        @Override
        public void run() {
            messageAdapter.notifyAlls();
            messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    };
}
