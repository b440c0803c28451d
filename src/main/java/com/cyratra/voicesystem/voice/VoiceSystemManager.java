/*
 * Runs one voice session after another on the device's own speech services: startVoice shows the
 * voice screen and starts Android's SpeechRecognizer, whose first result goes to SemanticParse.
 * Each reply of the parser becomes a machine message and is spoken through Android's
 * TextToSpeech; the recognised sentence becomes the person's message, ahead of that turn's
 * replies. Status listeners of MessageUtils hear wake, record start, record finish and the end of
 * each spoken reply.
 */
package com.cyratra.voicesystem.voice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import com.cyratra.voicesystem.Utils.ActivityHelper;
import com.cyratra.voicesystem.Utils.LogUtil;
import com.cyratra.voicesystem.Utils.MessageUtils;
import com.cyratra.voicesystem.Utils.NetUtils;
import com.cyratra.voicesystem.Utils.SpeakUtils;
import com.cyratra.voicesystem.VoiceSystemApplication;
import com.cyratra.voicesystem.bean.MessageBean;
import com.cyratra.voicesystem.parse.SemanticParse;

/**
 * 作用：语音唤醒、识别、语义解析和语音播报
 */
public class VoiceSystemManager implements SemanticParse.SemanticResponseCallBackImp {
    private static final String TAG = VoiceSystemManager.class.getName();
    /**
     * The same id is used for every reply; onDone below reacts to each finished utterance without
     * looking at its id.
     */
    private static final String UTTERANCE_ID = "voice_system_reply";
    /**
     * Built lazily by getInstance; VoiceService.onCreate makes the first call.
     */
    private static VoiceSystemManager instance = null;
    private Context mContext = null;
    private SemanticParse semanticParse = null;
    private SpeechRecognizer speechRecognizer = null;
    private TextToSpeech textToSpeech = null;

    /**
     * Double-checked creation: the check outside the lock skips locking once the instance exists,
     * and the check inside it keeps two racing first calls from each building a recogniser and a
     * speech engine.
     */
    public static VoiceSystemManager getInstance() {
        if (instance == null) {
            synchronized (VoiceSystemManager.class) {
                if (instance == null) {
                    instance = new VoiceSystemManager();
                }
            }
        }
        return instance;
    }

    private VoiceSystemManager() {
        // Needs VoiceSystemApplication.onCreate to have run, because the instance read here is
        // only set there.
        mContext = VoiceSystemApplication.getInstance();
        // The parser hands its replies back to this object through onNormalResponse and
        // onErrorResponse.
        semanticParse = new SemanticParse(mContext, this);
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(mContext);
        // recognitionListener is declared further down, but as a field initializer it is already
        // set by the time this constructor body runs.
        speechRecognizer.setRecognitionListener(recognitionListener);
        // TextToSpeech binds to its engine asynchronously; the init status is only logged and
        // nothing waits for it.
        textToSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                LogUtil.logd(VoiceSystemManager.this, TAG, "语音合成初始化:" + status);
            }
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                // Runs on the speech engine's thread, which is why MainActivity posts its refresh
                // and scroll instead of touching views directly.
                MessageUtils.getInstance().onVoiceSTTPlayFinish();
            }

            @Override
            public void onError(String utteranceId) {
                LogUtil.loge(VoiceSystemManager.this, TAG, "语音播报出错");
            }
        });
    }

    /**
     * 语音唤醒：显示语音界面，有网络时开始识别，没有网络时播放本地提示
     */
    public void startVoice() {
        // The screen is shown and the wake reported before the network check, so every wake, with
        // or without a network, scrolls the open screen to its newest row.
        ActivityHelper.getInstance().showVoiceActivity(mContext, true);
        MessageUtils.getInstance().onVoiceWake();
        if (NetUtils.isNetworkAvailable(mContext)) {
            speechRecognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
            MessageUtils.getInstance().onStartRecord();
        } else {
            // Without a network no recognition starts and onStartRecord is not sent, so the title
            // keeps the app name; the conversation gets the no-network message instead.
            SpeakUtils.getInstance(mContext).speakLocal();
            MessageUtils.getInstance().initNotNetWordMessage();
        }
    }

    /**
     * 语音播报
     */
    public void playText(String text) {
        LogUtil.logd(this, TAG, "播报:" + text);
        // QUEUE_FLUSH drops anything still queued or playing before speaking this text.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID);
    }

    @Override
    public void onErrorResponse(int errorcode, String result) {
        LogUtil.logd(this, TAG, "错误码:" + errorcode);
        // An error reply is shown and spoken exactly like a normal one; only the code is extra,
        // and it goes to the log.
        onNormalResponse(result);
    }

    @Override
    public void onNormalResponse(String response) {
        MessageBean messageBean = new MessageBean();
        messageBean.setIsmachine(true);
        messageBean.setContent(response);
        // Appended after the rows already there; onResults then inserts the person's sentence
        // ahead of the replies added during its turn.
        MessageUtils.getInstance().setMessage(messageBean);
        playText(response);
    }

    private RecognitionListener recognitionListener = new RecognitionListener() {
        @Override
        public void onResults(Bundle results) {
            // Sent before parsing, so the title returns to the app name even when the result
            // produces nothing.
            MessageUtils.getInstance().onRecordFinish();
            // The recogniser ranks its hypotheses, and only the first one is used.
            String result = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).get(0);
            // The person's sentence goes ahead of the replies that this turn adds.
            int position = MessageUtils.getInstance().getMessage().size();
            // parse keeps the previous sentence when the output is not JSON.
            semanticParse.text = null;
            // Replies reach onNormalResponse during this call and are appended at position and
            // beyond. Example: with three rows, position is 3; two replies land at 3 and 4, then
            // the sentence is inserted at 3 and the replies move to 4 and 5.
            semanticParse.parse(mContext, result);
            // No person row is added when parse set no sentence, such as for output that carries
            // no understanding.
            if (!TextUtils.isEmpty(semanticParse.text)) {
                MessageBean messageBean = new MessageBean();
                messageBean.setIsmachine(false);
                messageBean.setContent(semanticParse.text);
                MessageUtils.getInstance().setMessage(position, messageBean);
            }
        }

        @Override
        public void onError(int error) {
            // Recognition errors are only logged; no message is added and nothing is spoken.
            LogUtil.loge(VoiceSystemManager.this, TAG, "语音识别出错:" + error);
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    };
}
