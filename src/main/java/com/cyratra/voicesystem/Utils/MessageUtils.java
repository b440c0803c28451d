/*
 * Holds the conversation as one process-wide list of MessageBean entries and fans out events. A
 * single MessageListener hears about each added message and about clearing on release, while any
 * number of VoiceStatusListener objects hear wake, record start, record finish and speech-playback
 * finish in registration order. Callers add messages through setMessage, read the live list
 * through getMessage, and call release to empty the list and drop every listener.
 */
package com.cyratra.voicesystem.Utils;

import android.util.Log;

import com.cyratra.voicesystem.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：保存消息列表，当消息列表有新的元素加入时回调刷新消息列表
 */
public class MessageUtils {
    private static MessageUtils instance = null;

    /**
     * Static, so its contents outlive any one screen and are shared by every caller of
     * getInstance.
     */
    private static List<MessageBean> messageList = new ArrayList<>();
    private static final String TAG = MessageUtils.class.getName();
    private MessageListener messageListener = null;
    private VoiceStatusListener voiceStatusListener = null;
    private List<VoiceStatusListener> voiceList = new ArrayList<>();

    /**
     * 获取单实例
     */
    public static MessageUtils getInstance() {
        if (instance == null) {
            synchronized (MessageUtils.class) {
                if (instance == null) {
                    instance = new MessageUtils();
                }
            }
        }
        return instance;

    }

    private MessageUtils() {

    }

    /**
     * 初始化Message对象
     */
    public void initMessage() {
        MessageBean messageBean = new MessageBean();
        messageBean.setIsmachine(true);
        messageBean.setContent("您好！主人有什么可以帮到您？");
        messageList.add(0, messageBean);
    }

    /**
     * 初始化Message对象
     */
    public void initNotNetWordMessage() {
        MessageBean messageBean = new MessageBean();
        messageBean.setIsmachine(true);
        messageBean.setContent("语音助手当前没有联网下不能为您服务！");
        messageList.add(messageBean);
    }

    /**
     * 设置消息回调结构
     *
     * @param messageListener
     */
    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * 设置语音对话回调结构
     *
     * @param voiceStatusListener
     */
    public void setVoiceStatusListener(VoiceStatusListener voiceStatusListener) {
        // A listener already in the list (by equals) is not added again, so repeated registration
        // does not double the callbacks.
        if (voiceList != null && !voiceList.contains(voiceStatusListener)) {
            voiceList.add(voiceStatusListener);
        }
    }

    /**
     * 回调当前语音是否被唤醒
     */
    public void onVoiceWake() {
        for (VoiceStatusListener voiceListener : voiceList) {
            voiceListener.onVoiceWake();
        }

    }


    /**
     * 回调当前是否在录音
     */
    public void onStartRecord() {
        for (VoiceStatusListener voiceListener : voiceList) {
            voiceListener.onStartRecord();
        }
    }

    /**
     * 回调当前语音识别是否结束
     */
    public void onRecordFinish() {
        for (VoiceStatusListener voiceListener : voiceList) {
            Log.d(TAG, "回调识别结束");
            voiceListener.onRecordFinish();
        }
    }

    /**
     * 回调语言合成是否播放完成
     */
    public void onVoiceSTTPlayFinish() {
        for (VoiceStatusListener voiceListener : voiceList) {
            voiceListener.onSTTPlayFinish();
        }
    }

    /**
     * 向list中加入一条元素
     *
     * @param messageBean
     */
    public synchronized void setMessage(MessageBean messageBean) {
        // Frame 1 of a fresh stack trace is the method that called setMessage, so the log shows
        // the call site.
        LogUtil.logd(this, TAG, "setMessage调用的地方为:" + new Exception().getStackTrace()[1].getClassName() + "."
                + new Exception().getStackTrace()[1].getMethodName());
        messageList.add(messageBean);
        if (messageListener != null) {
            messageListener.onMessageListChange(messageBean);
        }

    }

    /**
     * 向list中加入一条元素
     *
     * @param messageBean
     */
    public synchronized void setMessage(int position, MessageBean messageBean) {
        // position must lie between 0 and the size, or add throws IndexOutOfBoundsException. For
        // example, with just the greeting present (size 1), setMessage(1, b) stores b after it.
        messageList.add(position, messageBean);
        if (messageListener != null) {
            messageListener.onMessageListChange(messageBean);
        }

    }

    /**
     * 获取Message
     *
     * @return List(MessageBean)
     */

    public List<MessageBean> getMessage() {
        return messageList;
    }

    /**
     * 清空消息列表
     */
    public void clearMeesage() {
        if (messageList != null) {
            messageList.clear();
        }
    }

    /**
     * 消息列表回调
     */
    public interface MessageListener {
        void onMessageListChange(MessageBean messageBean);

        void onMessageListClear();
    }

    /**
     * 语音对话回调
     */
    public interface VoiceStatusListener {
        void onVoiceWake();

        void onStartRecord();

        void onRecordFinish();

        void onSTTPlayFinish();
    }

    /**
     * 释放资源
     */
    public void release() {
        if (messageList != null) {
            messageList.clear();
            if (messageListener != null) {
                messageListener.onMessageListClear();
            }
        }
        if (voiceList != null) {
            voiceList.clear();
        }
        messageListener = null;
        voiceStatusListener = null;
    }
}
