/*
 * Takes the JSON result of speech recognition and understanding, reads the first "net_nlu" entry,
 * and chooses a domain parser by that entry's "service" string. Each domain parser reads optional
 * keys from the "intent" object into strings that default to empty. It may then send a
 * spoken-style reply or an error through SemanticResponseCallBackImp, and it passes the fields to
 * a matching VoiceParseOptionImp method. semanticParse stores service, code, text and response in
 * public fields and resets them on every call. conditionParse, appParse and musicParse read
 * service or code from those fields, so they rely on semanticParse having run for the same result.
 * JSON errors are printed and swallowed, and any values read before the failure are kept.
 */
package com.cyratra.voicesystem.parse;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cyratra.voicesystem.R;
import com.cyratra.voicesystem.Utils.LogUtil;
import com.cyratra.voicesystem.Utils.RemoteVoiceControlUtils;
import com.cyratra.voicesystem.Utils.VoiceParseOptionImp;
import com.cyratra.voicesystem.constants.ErrorConstants;
import com.cyratra.voicesystem.constants.Mode;
import com.cyratra.voicesystem.constants.ServiceID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the most recent semantic result in public fields and routes it to one handler per service.
 * The instance is meant to be reused, because every semanticParse call overwrites that state.
 */
public class SemanticParse {
    /**
     * Set by semanticParse from net_nlu[0].service, or null when that key or net_nlu is missing.
     * It selects the handler, and conditionParse checks it again for the thermostat case.
     */
    public String service;
    /**
     * The entry-level "code" of the nlu result. appParse switches on it and musicParse compares it
     * with SEARCH_RANDOM. audioParse does not use it; it takes its code from the "semantic" object
     * instead.
     */
    public String code;
    /**
     * Reply text taken from general.text. The unknown-service branch reports a parse error only
     * when this is empty.
     */
    public String response;
    /**
     * Recognised sentence from the nlu "text" key. It is handed to every domain parser and to
     * RemoteVoiceControlUtils.
     */
    public String text;
    private static final String TAG = "SemanticParse";
    /**
     * Created once in the constructor from the same context. It receives every parsed result, and
     * getVoiceParseOptionImp exposes the same instance.
     */
    private VoiceParseOptionImp voiceParseOptionImp;
    /**
     * May be null. Every reply or error below checks for null first, so a parser without a
     * callback still forwards its data.
     */
    private SemanticParse.SemanticResponseCallBackImp responseCallBackImp;
    private Context mContxt;


    /**
     * onErrorResponse gets a numeric code and a message from string resources. onNormalResponse
     * gets reply text. A single semanticParse can call onNormalResponse twice: once for
     * general.text and again from a domain parser.
     */
    public interface SemanticResponseCallBackImp {
        void onErrorResponse(int errorcode, String result);

        void onNormalResponse(String response);
    }

    /**
     * The context is kept for string resources and RemoteVoiceControlUtils, and it is also passed
     * to the new VoiceParseOptionImp.
     */
    public SemanticParse(Context context,SemanticResponseCallBackImp responseCallBackImp) {
        this.mContxt = context;
        this.responseCallBackImp = responseCallBackImp;
        voiceParseOptionImp = new VoiceParseOptionImp(mContxt);
    }

    /**
     * Passes the state straight to voiceParseOptionImp without checking or storing it here.
     */
    public void setVoiceState(int state) {
        voiceParseOptionImp.setVoiceState(state);
    }


    /**
     * Entry point for the raw recogniser output string.
     */
    public void parse(Context mcontext, String content) {
        JSONObject object = null;
        try {
            // object is assigned before net_asr is read. A missing or empty net_asr therefore only
            // prints a stack trace, and semanticParse still runs. Only text that is not valid JSON
            // leaves object null and skips it.
            object = new JSONObject(content);
            JSONArray asr = object.getJSONArray("net_asr");
            JSONObject obt = asr.getJSONObject(0);
            String text = (String) obt.get("recognition_result");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (object != null) {
           semanticParse(object);
        }
    }

    /**
     * 语义解析
     *
     * @param object
     */
    public void semanticParse(JSONObject object) {
        // Declared outside the try so the error-service branch can read its "error" object after
        // the first try block ends.
        JSONObject netNulObj = null;
        // The fields are cleared first so values from an earlier result cannot reach the handlers,
        // which read service and code from these fields.
        service = null;
        code = null;
        text = null;
        response = null;
        // Stays 0 when the error service has no readable error.code.
        int errorcode = 0;
        JSONObject semantic = new JSONObject();
        JSONObject intent = new JSONObject();
        try {
            // Without net_nlu, service stays null and the empty-service branch below does nothing,
            // so no callback fires.
            if (object.has("net_nlu")) {
                JSONArray netNlu = object.getJSONArray("net_nlu");
                // Only the first nlu entry is used. An empty array throws here, the exception is
                // caught, and service stays null.
                netNulObj = netNlu.getJSONObject(0);

                // Everything after this point needs a service. Code, text and the general reply
                // are read only when service is present.
                if (netNulObj.has("service")) {
                    service = netNulObj.getString("service");
                    Log.d(TAG, "semanticParse service = " + service);

                    if (netNulObj.has("code")) {
                        code = netNulObj.getString("code");
                    }

                    if (netNulObj.has("text")) {
                        text = netNulObj.getString("text");
                    }


                    // The general reply goes to the callback right away, before dispatch. A
                    // handler such as musicParse or audioParse may then send its own reply too.
                    if (netNulObj.has("general")) {
                        JSONObject general = netNulObj.getJSONObject("general");

                        if (general.has("text")) {
                            response = general.getString("text");

                            if (responseCallBackImp != null) {
                                responseCallBackImp.onNormalResponse(response);
                            }
                        }
                    }

                    //设置语音识别语句
                    RemoteVoiceControlUtils.getInstance(mContxt).setVoiceResult(text);

                    // If "semantic" or its "intent" is missing, the exception is caught with
                    // service, code, text and response already set. Dispatch below still runs,
                    // with semantic or intent left empty, so every key reads as absent.
                    semantic = netNulObj.getJSONObject("semantic");
                    intent = semantic.getJSONObject("intent");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Chooses a handler by exact service string. Services with empty branches, such as
        // weather, call, news or tv, get no handling beyond the general reply already sent.
        if (TextUtils.isEmpty(service)) {
            // 没有service时不做处理
        } else if (ServiceID.ERROR.equals(service)) {
            // The error service reports the resource string not_talk together with the code from
            // netNulObj.error.code.
            try {
                if (netNulObj != null) {
                    JSONObject errors = netNulObj.getJSONObject("error");
                    if (errors != null) {
                        errorcode = errors.getInt("code");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // errorcode is 0 here if the error object or its code could not be read.
            if (responseCallBackImp != null) {
                responseCallBackImp.onErrorResponse(errorcode, mContxt.getString(R.string.not_talk));
            }
        } else if (ServiceID.APPMGR.equals(service)) {
            appParse(text, intent);
        } else if (ServiceID.WEATHER.equals(service)) {
        } else if (ServiceID.CALL.equals(service)) {
        } else if (ServiceID.LOCAL_SEARCH.equals(service)) {
        } else if (ServiceID.MUSIC.equals(service)) {
            musicParse(text, intent);
        } else if (ServiceID.NEWS.equals(service)) {
        } else if (ServiceID.MAP.equals(service)) {

        }else if (ServiceID.SETTING.equals(service)) {
            // Both the setting and setting.common services go to settingParse.
            settingParse(text, intent);
        } else if (ServiceID.SETTING_COMMON.equals(service)) {
            settingParse(text, intent);
        }else if (ServiceID.SETTING_CONTROL.equals(service)) {
            // The setting.mp service uses settingControlParse, which also accepts an operator
            // placed directly on the intent.
            settingControlParse(text, intent);
        } else if (ServiceID.SMS.equals(service)) {

        } else if (ServiceID.VIDEO.equals(service)) {

        } else if (ServiceID.CONDITION.equals(service)) {
        } else if (ServiceID.SETTING_AC.equals(service)) {
            // The ac, air and thermostat services share conditionParse. Only thermostat gets the
            // value override there, chosen by the service field.
            LogUtil.logd(this, TAG, "智能家居操作");
            conditionParse(text, intent);
        } else if (ServiceID.SETTING_AIR.equals(service)) {
            LogUtil.logd(this, TAG, "智能家居操作");
            conditionParse(text, intent);
        } else if (ServiceID.SETTING_THERMOSTAT.equals(service)) {
            LogUtil.logd(this, TAG, "智能家居操作");
            conditionParse(text, intent);
        } else if (ServiceID.BROADCAST.equals(service)) {
            broadcastParse(text, intent);
        } else if (ServiceID.TV_OPERATION.equals(service)) {
            tvOperationParse(text, intent);
        } else if (ServiceID.TV.equals(service)) {
        } else if (ServiceID.AUDIO.equals(service)) {
            // The audio code comes from semantic.code, not the entry-level code field, and stays
            // empty when absent.
            String audioCode = "";
            if (semantic.has("code")) {
                try {
                    audioCode = semantic.getString("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            audioParse(text, intent, audioCode);
        } else if (ServiceID.ALARM.equals(service)) {
            alarmParse(text, intent);
        } else if (ServiceID.REMINDER.equals(service)) {
            reminderParse(text, intent);
        } else if (ServiceID.SETTING_LIGHT.equals(service)) {
            settingLightParse(text, intent);
        }else if(ServiceID.SETTING_CURTAIN.equals(service)){
            settingCurtainParse(text,intent);
        }else {
            // Unknown service. Error 3016 with err_parse is sent only when no general reply
            // exists, so an unknown service that carried general.text gets just that reply.
            if (TextUtils.isEmpty(response)) {
                //没有返回结果，并且service也不是以上类型，走解析错误流程
                if (responseCallBackImp != null) {
                    responseCallBackImp.onErrorResponse(ErrorConstants.ERR_PARSE, mContxt.getString(R.string.err_parse));
                }
            }
        }
    }

    /**
     * 电视操作
     *
     * @param text   语音识别内容
     * @param intent 解析语义意图封装
     */
    public void tvOperationParse(String text, JSONObject intent) {

        // Reads operator and operands straight from the intent, not from an "operations" array. It
        // sends no callback reply and only forwards the values.
        String operator = "", operands = "";
        try {
            if (intent.has("operator")) {
                operator = intent.getString("operator");
            }
            if (intent.has("operands")) {
                operands = intent.getString("operands");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        voiceParseOptionImp.tvOperationParseAIDL(text, operator, operands);

        LogUtil.logd(this, TAG, "tvOperationParse    operator:" + operator + "   operands:" + operands);
    }

    /**
     * 广播播放解析
     *
     * @param text   语音识别后语句
     * @param intent 解析后语义
     */
    public void broadcastParse(String text, JSONObject intent) {

        // Every value stays empty unless its key exists, and the reply below is chosen only from
        // station and frequency.
        String station = "", channel = "", frequency = "", type = "", unit = "";
        try {
            if (intent.has("station")) {
                station = intent.getString("station");
            }
            if (intent.has("channelList")) {
                // Only the first channel and that channel's first frequency entry are used. If
                // frequencyList is missing, the exception leaves channel set but frequency, type
                // and unit empty.
                JSONObject object = intent.getJSONArray("channelList").getJSONObject(0);
                if (object.has("channel")) {
                    channel = object.getString("channel");
                }

                JSONArray array = object.getJSONArray("frequencyList");
                JSONObject object1 = array.getJSONObject(0);
                if (object1.has("frequency")) {
                    frequency = object1.getString("frequency");
                }
                if (object1.has("type")) {
                    type = object1.getString("type");
                }
                if (object1.has("unit")) {
                    unit = object1.getString("unit");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reply choice, for example: station "S" with frequency "97.5" uses play_fm_hint1 with
        // frequency first, then station. Station alone uses hint2, frequency alone uses hint3, and
        // neither uses hint4 with no arguments.
        if (!TextUtils.isEmpty(station) && !TextUtils.isEmpty(frequency)) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse(String.format(mContxt.getResources().getString(R.string.play_fm_hint1), frequency, station));
            }
        } else if (!TextUtils.isEmpty(station)) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse(String.format(mContxt.getResources().getString(R.string.play_fm_hint2), station));
            }
        } else if (!TextUtils.isEmpty(frequency)) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse(String.format(mContxt.getResources().getString(R.string.play_fm_hint3), frequency));
            }
        } else {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse(String.format(mContxt.getResources().getString(R.string.play_fm_hint4)));
            }
        }
        // The values are forwarded whichever reply was chosen, including the case where all of
        // them are empty.
        voiceParseOptionImp.broadcastParseAIDL(text, station, channel, frequency, type, unit);

        LogUtil.logd(this, TAG, "broadcastParse    station:" + station + "   channel:" + channel + "    frequency:" + frequency + "   type:" + type + "    unit:" + unit);
    }

    /**
     * 智能家居操作
     *
     * @param text   语音识别后语句
     * @param intent 解析后语义
     */
    public void conditionParse(String text, JSONObject intent) {

        // Without an "operations" array this method does nothing: it sends no reply and forwards
        // nothing.
        if (intent.has("operations")) {
            String operator = "", operands = "", value = "";
            try {
                JSONArray array = intent.getJSONArray("operations");
                // Only the first operation is read, so any further operations in the same request
                // are ignored.
                JSONObject object1 = array.getJSONObject(0);
                if (object1.has("operator")) {
                    operator = object1.getString("operator");
                }

                if (object1.has("operands")) {
                    operands = object1.getString("operands");
                }

                if (object1.has("value")) {
                    value = object1.getString("value");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // For thermostat requests the sentence replaces the value. Text containing 主 or 左
            // gives MODE_MAIN, and otherwise 副 or 右 gives MODE_ASSISTANT. 主 and 左 are checked
            // first, so a sentence containing both 左 and 右 gives MODE_MAIN. Text with none of
            // these keeps the JSON value.
            if ( ServiceID.SETTING_THERMOSTAT.equals(service)) {
                if (text.contains("主") || text.contains("左")) {
                    value = Mode.MODE_MAIN;
                } else {
                    if (text.contains("副") || text.contains("右")) {
                        value = Mode.MODE_ASSISTANT;
                    }
                }
            }
            voiceParseOptionImp.conditionParseAIDL(text, operator, operands, value);

            LogUtil.logd(this, TAG, "conditionParse    operator:" + operator + "   operands:" + operands + "    value:" + value);
        }
    }

    /**
     * 本地条件解析
     *
     * @param text   语音识别后的内容
     * @param intent 解析的语义
     */
    public void settingControlParse(String text, JSONObject intent) {
        String operator = "", operands = "", value = "";
        try {
            // A top-level operator takes precedence. When it is present, "operations" is not read
            // at all, and operands and value are forwarded empty.
            if (intent.has("operator")) {
                operator = intent.getString("operator");
            } else if (intent.has("operations")) {
                JSONArray array = intent.getJSONArray("operations");
                // Only the first operation is read. Its missing keys stay empty rather than
                // failing.
                JSONObject object = array.getJSONObject(0);
                if (object.has("operator")) {
                    operator = object.getString("operator");
                }

                if (object.has("operands")) {
                    operands = object.getString("operands");
                }

                if (object.has("value")) {
                    value = object.getString("value");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        voiceParseOptionImp.settingControlParseAIDL(text, operator, operands, value);
        LogUtil.logd(this, TAG, "settingControlParse   operator:" + operator + "   operands:" + operands + "    value:" + value);
    }

    /**
     * 本地设置解析
     *
     * @param text   语音识别返回的语句
     * @param intent 解析的语义
     */
    public void settingParse(String text, JSONObject intent) {
        // Every key is optional and is read as a string, so numeric JSON values arrive as their
        // text form.
        String operator = "", operands = "", time = "", timeDelta = "", timeExpr = "",
                value = "", valueDelta = "", percentValue = "", confirm = "";

        try {
            if (intent.has("operator")) {
                operator = intent.getString("operator");
            }

            if (intent.has("operands")) {
                operands = intent.getString("operands");
            }

            if (intent.has("time")) {
                time = intent.getString("time");
            }

            if (intent.has("timeDelta")) {
                timeDelta = intent.getString("timeDelta");
            }
            if (intent.has("timeExpr")) {
                timeExpr = intent.getString("timeExpr");
            }

            if (intent.has("value")) {
                value = intent.getString("value");
            }

            if (intent.has("valueDelta")) {
                valueDelta = intent.getString("valueDelta");
            }

            if (intent.has("percentValue")) {
                percentValue = intent.getString("percentValue");
            }
            // When both percentValue and percentValueDelta are present, the delta is forwarded
            // because it is read last.
            if (intent.has("percentValueDelta")) {
                percentValue = intent.getString("percentValueDelta");
            }

            if (intent.has("confirm")) {
                confirm = intent.getString("confirm");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This only forwards the values. No reply is sent through the callback for setting
        // requests.
        voiceParseOptionImp.settingParseAIDL(text, operator, operands, time, timeDelta, timeExpr, value, valueDelta, percentValue, confirm);

        LogUtil.logd(this, TAG, "settingParse   operator:" + operator + "   operands:" + operands + "    time:" + time + "   timeDelta:" +
                timeDelta + "    timeExpr:" + timeExpr + "   value:" + value + "    valueDelta:" + valueDelta + "   percentValue:" + percentValue + "    confirm:" + confirm);
    }

    /**
     * 提醒解析
     *
     * @param text   语音识别后的语句
     * @param intent 解析后的语义
     */
    public void reminderParse(String text, JSONObject intent) {
        // The reminder fields are forwarded to voiceParseOptionImp; no callback reply is sent.
        String content = "", topic = "", timeExpr = "", dateTime = "", repeatType = "", startTime = "", person = "", location = "";

        try {
            if (intent.has("content")) {
                content = intent.getString("content");
            }

            if (intent.has("topic")) {
                topic = intent.getString("topic");
            }

            if (intent.has("timeExpr")) {
                timeExpr = intent.getString("timeExpr");
            }

            if (intent.has("dateTime")) {
                dateTime = intent.getString("dateTime");
            }

            if (intent.has("repeatType")) {
                repeatType = intent.getString("repeatType");
            }

            // startTime, person and location are read only from the nested "event" object, never
            // from the intent itself.
            if (intent.has("event")) {
                JSONObject event = intent.getJSONObject("event");
                if (event.has("startTime")) {
                    startTime = event.getString("startTime");
                }

                if (event.has("person")) {
                    person = event.getString("person");
                }

                if (event.has("location")) {
                    location = event.getString("location");
                }

                if (!topic.isEmpty() && intent.has("topic")) {
                    topic = intent.getString("topic");
                }

                if (!content.isEmpty() && intent.has("content")) {
                    content = intent.getString("content");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        voiceParseOptionImp.reminderParseAIDL(text, content, topic, timeExpr, dateTime, repeatType, startTime, person, location);

        LogUtil.logd(this, TAG, "reminderParse    content:" + content + "   topic:" + topic + "   timeExpr:" + timeExpr + "   dateTime:" + dateTime + "   repeatType:" + repeatType + "   startTime:" + startTime + "   person:" + person + "   location:" + location);
    }

    /**
     * 闹钟解析
     *
     * @param text   语音识别后语句
     * @param intent 解析后的语义
     */
    public void alarmParse(String text, JSONObject intent) {
        // Values default to empty, so the checks below treat a missing key like an empty one.
        String repeatDate = "", time = "", timeExpr = "", date = "", label = "";

        try {
            if (intent.has("repeatDate")) {
                repeatDate = intent.getString("repeatDate");
            }

            if (intent.has("time")) {
                time = intent.getString("time");
            }

            if (intent.has("label")) {
                label = intent.getString("label");
            }

            if (intent.has("date")) {
                date = intent.getString("date");
            }
            if (intent.has("timeExpr")) {
                timeExpr = intent.getString("timeExpr");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A timeExpr containing 星期 always gives error 3015, even when date and time are both
        // present, because it is tested first.
        if (timeExpr.contains("星期")) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onErrorResponse(ErrorConstants.ERR_ALARM_SETTING_FORMAT, mContxt.getString(R.string.err_alarm_setting_format));
            }
        } else if (repeatDate.equals("OFF") && !TextUtils.isEmpty(date) && !TextUtils.isEmpty(time)) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse(String.format(mContxt.getString(R.string.setting_alarm_hint1), timeExpr));
            }
        } else if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(time)) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse(String.format(mContxt.getString(R.string.setting_alarm_hint1), timeExpr));
            }
        } else {
            if (responseCallBackImp != null) {
                responseCallBackImp.onErrorResponse(ErrorConstants.ERR_ALARM_SETTING_FORMAT, mContxt.getString(R.string.err_alarm_setting_format));
            }
        }

        voiceParseOptionImp.alarmParseAIDL(text, repeatDate, time, timeExpr, date, label);

        LogUtil.logd(this, TAG, "alarmParse    repeatDate:" + repeatDate + "   time:" + time + "   label:" + label + "   date:" + date + "   timeExpr:" + timeExpr);
    }

    /**
     * 音频播放
     *
     * @param text   语音识别后的语句
     * @param intent 解析的语音
     * @param code   语义中的code
     */
    public void audioParse(String text, JSONObject intent, String code) {
        // All fields are optional. keyword is forwarded but never chooses a reply.
        String category = "", tag = "", artist = "", name = "", album = "", keyword = "";
        try {
            if (intent.has("category")) {
                category = intent.getString("category");
            }
            if (intent.has("tag")) {
                tag = intent.getString("tag");
            }
            if (intent.has("artist")) {
                artist = intent.getString("artist");
            }
            if (intent.has("name")) {
                name = intent.getString("name");
            }
            if (intent.has("album")) {
                album = intent.getString("album");
            }
            if (intent.has("keyword")) {
                keyword = intent.getString("keyword");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Replies are chosen in this order: artist with tag, name with tag, tag, category, album,
        // otherwise error 3014. For example, artist "A", name "N" and tag "T" give
        // play_dialogue_hint1 with A and T, and the name is not used.
        if (!TextUtils.isEmpty(artist) && !TextUtils.isEmpty(tag)) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse(String.format(mContxt.getString(R.string.play_dialogue_hint1), artist, tag));
            }
        } else if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(tag)) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse(String.format(mContxt.getString(R.string.play_dialogue_hint1), name, tag));
            }
        } else if (!TextUtils.isEmpty(tag)) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse(String.format(mContxt.getString(R.string.play_dialogue_hint2), tag));
            }
        } else if (!TextUtils.isEmpty(category)) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse(String.format(mContxt.getString(R.string.play_dialogue_hint2), category));
            }
        } else if (!TextUtils.isEmpty(album)) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse(String.format(mContxt.getString(R.string.play_dialogue_hint2), album));
            }
        } else {
            if (responseCallBackImp != null) {
                responseCallBackImp.onErrorResponse(ErrorConstants.ERR_DIALOGUE, mContxt.getString(R.string.play_dialogue_hint_err));
            }
        }

        // The values are forwarded even after error 3014 was reported, along with the code from
        // the semantic object.
        voiceParseOptionImp.audioParseAIDL(text, category, tag, artist, name, album, keyword, code);

        LogUtil.logd(this, TAG, "audioParse    category:" + category + "   tag:" + tag + "    artist:" + artist + "   name:" + name + "    album:" + album + "    keyword:" + keyword);
    }

    /**
     * 音乐播放
     *
     * @param text   语音识别后
     * @param intent 音乐意图
     */
    public void musicParse(String text, JSONObject intent) {
        // Each value stays empty unless its key exists.
        String name = "", genre = "", artist = "", keyword = "";

        try {
            // "song" is read first and "name" second, so name wins when both keys are present.
            if (intent.has("song")) {
                name = intent.getString("song");
            }

            if (intent.has("artist")) {
                artist = intent.getString("artist");
            }

            if (intent.has("name")) {
                name = intent.getString("name");
            }

            if (intent.has("genre")) {
                genre = intent.getString("genre");
            }

            if (intent.has("keyword")) {
                keyword = intent.getString("keyword");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reply order is name with artist (hint1, with the artist argument first), then name, then
        // artist. With neither, only the SEARCH_RANDOM code from the field gets a fixed reply, and
        // any other case sends nothing here.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(artist)) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse(String.format(mContxt.getResources().getString(R.string.play_music_hint1), artist, name));
            }
        } else if (!TextUtils.isEmpty(name)) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse(String.format(mContxt.getResources().getString(R.string.play_music_hint2), name));
            }
        } else if (!TextUtils.isEmpty(artist)) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse(String.format(mContxt.getResources().getString(R.string.play_music_hint3), artist));
            }
        } else if ("SEARCH_RANDOM".equals(code)) {
            if (responseCallBackImp != null) {
                responseCallBackImp.onNormalResponse("随机播放歌曲");
            }
        }

        // Forwards the entry-level code field together with the music values, whether or not a
        // reply was sent.
        voiceParseOptionImp.musicParseAIDL(text, code, name, artist, genre, keyword);

        LogUtil.logd(this, TAG, "musicParse   song:" + name + "   artist:" + artist + "    genre:" + genre + "    keyword:" + keyword);
    }

    /**
     * app解析
     *
     * @param text   语音识别后的语句
     * @param intent 解析后语义
     */
    public void appParse(String text, JSONObject intent) {
        // name fills the reply for all three recognised app codes, while url and function are only
        // forwarded.
        String name = "", url = "", function = "";

        try {
            if (intent.has("name")) {
                name = intent.getString("name");
            }

            if (intent.has("url")) {
                url = intent.getString("url");
            }

            if (intent.has("function")) {
                function = intent.getString("function");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Switches on the code field set by semanticParse. Only APP_LAUNCH, APP_EXIT and
        // APP_UNINSTALL send a reply, and every other code, or none, falls through without one.
        switch (code == null ? "" : code) {
            case "APP_LAUNCH":
                if (responseCallBackImp != null) {
                    responseCallBackImp.onNormalResponse(String.format(mContxt.getResources().getString(R.string.open_app), name));
                }
                break;
            case "APP_EXIT":
                if (responseCallBackImp != null) {
                    responseCallBackImp.onNormalResponse(String.format(mContxt.getResources().getString(R.string.close_app), name));
                }
                break;
            case "APP_UNINSTALL":
                if (responseCallBackImp != null) {
                    responseCallBackImp.onNormalResponse(String.format(mContxt.getResources().getString(R.string.unload_app), name));
                }
                break;
        }
        // Forwarded for every code, including codes that got no reply.
        voiceParseOptionImp.appParseAIDL(text, name, function, url);

        LogUtil.logd(this, TAG, "appParse   name:" + name + "   function:" + function + "    url:" + url);
    }

    /**
     * 电动窗帘解析
     * @param text
     * @param intent
     */
    public void settingCurtainParse(String text, JSONObject intent){
        // Only the first entry of "operations" is read, and it is cast to JSONObject. Without the
        // array every value stays empty.
        String operator = "", operands = "", datatype = "", valueExpr = "", value = "";
        try {
            if (intent.has("operations")) {
                JSONObject object = (JSONObject) intent.getJSONArray("operations").get(0);
                if (object.has("operands")) {
                    operands = object.getString("operands");
                }

                if (object.has("operator")) {
                    operator = object.getString("operator");
                }

                if (object.has("valueExpr")) {
                    valueExpr = object.getString("valueExpr");
                }
                if (object.has("datatype")) {
                    datatype = object.getString("datatype");
                }
                if (object.has("value")) {
                    value = object.getString("value");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Operands go before operator in this call. No callback reply is sent for curtains.
        voiceParseOptionImp.curtainParseAIDL(text, operands, operator, valueExpr, value);
    }

    /**
     * 灯光解析
     * @param text
     * @param intent
     */
    public void settingLightParse(String text, JSONObject intent) {
        // The whole intent is logged before parsing, which helps trace light requests whose
        // operations are missing.
        LogUtil.logd(this, TAG, intent.toString());
        String operator = "", operands = "", datatype = "", valueExpr = "", value = "";
        try {
            if (intent.has("operations")) {
                // As with curtains, only the first operation is read.
                JSONObject object = (JSONObject) intent.getJSONArray("operations").get(0);
                if (object.has("operands")) {
                    operands = object.getString("operands");
                }

                if (object.has("operator")) {
                    operator = object.getString("operator");
                }

                if (object.has("valueExpr")) {
                    valueExpr = object.getString("valueExpr");
                }
                if (object.has("datatype")) {
                    datatype = object.getString("datatype");
                }
                if (object.has("value")) {
                    value = object.getString("value");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unlike the curtain call, datatype is passed here, between valueExpr and value.
        voiceParseOptionImp.lightParseAIDL(text, operands, operator, valueExpr, datatype,value);
    }

    /**
     * Returns the same instance this parser forwards to, so state set through it (for example by
     * setVoiceState) is shared with this parser.
     */
    public VoiceParseOptionImp getVoiceParseOptionImp() {
        return voiceParseOptionImp;
    }
}
