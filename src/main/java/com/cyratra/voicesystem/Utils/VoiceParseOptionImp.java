/*
 * Forwards voice commands that have already been parsed to a separate service over the
 * VoiceParseInterface AIDL binder. Command types include music, apps, settings, alarms, reminders,
 * lights and curtains. The constructor binds to the single service that handles
 * VOICE_PARSE_ACTION. The connection callback stores the binder proxy in voiceParseInterface and
 * clears it on disconnect. Every parse method checks that shared field: when it is set the fields
 * go through unchanged, and when it is null reconnectAIDL plays a notice and rebinds, so that
 * command is never delivered.
 */
package com.cyratra.voicesystem.Utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.cyratra.music.VoiceParseInterface;
import com.cyratra.voicesystem.Interface.VoiceParseImp;
import com.cyratra.voicesystem.voice.VoiceSystemManager;

import java.util.List;

/**
 * 根据语意解析，指令回调操作实现类
 */
public class VoiceParseOptionImp implements VoiceParseImp {

    private static final String TAG = VoiceParseOptionImp.class.getCanonicalName();

    /**
     * Binder proxy for the remote service, set by onServiceConnected and reset by
     * onServiceDisconnected. It stays null until the asynchronous bind completes, so commands sent
     * right after construction take the reconnect path.
     */
    private VoiceParseInterface voiceParseInterface = null;

    private Context mContext = null;

    /**
     * Last scene list read from the service, kept so getSceneList can still answer when the
     * service cannot be asked.
     */
    private String huaJiScene = null;

    /**
     * Action used to look up the service; binding only goes ahead when exactly one installed
     * service resolves for it.
     */
    private static final String VOICE_PARSE_ACTION = "com.cyratra.music.voice.service.VoiceParseAIDLService";

    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "服务连接成功");
            //使用接口的asInterface得到VoiceParseInterface的实例对象
            voiceParseInterface = VoiceParseInterface.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            //(异常断开触发)
            Log.d(TAG, "服务断开");
            // With the proxy cleared, the next parse call triggers reconnectAIDL instead of
            // calling a dead binder.
            voiceParseInterface = null;
        }
    };

    public VoiceParseOptionImp(Context context) {
        // The application context is kept so the binding is not tied to the lifetime of whatever
        // Activity or Service created this object.
        mContext = context.getApplicationContext();
        //绑定语音解析服务
        bindServer();
    }

    /**
     * BIND_AUTO_CREATE starts the service if it is not running. The proxy arrives later through
     * connection, not as a result of this call. Any exception here is printed and swallowed,
     * leaving voiceParseInterface null.
     */
    private void bindServer() {
        try {
            Intent mIntent = new Intent();
            mIntent.setAction(VOICE_PARSE_ACTION);
            // The resolved explicit intent is needed because recent Android versions refuse to
            // bind a service from an implicit intent.
            Intent intent = new Intent(createExplicitFromImplicitIntent(mContext, mIntent));
            mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Turns an implicit action intent into an explicit one by asking PackageManager which services
     * handle it. Zero matches, or two installed handlers, both give null. Exactly one match gives
     * a copy of the original intent, keeping its action and extras, with that service's package
     * and class set as the component.
     */
    public Intent createExplicitFromImplicitIntent(Context context, Intent implicitIntent) {
        //Retrieve all services that can match the given intent 获取服务的资源
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 means no extra filtering; every matching service is returned.
        List<ResolveInfo> resolveInfo = packageManager.queryIntentServices(implicitIntent, 0);
        // Make sure only one match was found
        if (resolveInfo == null || resolveInfo.size() != 1) {
            return null;
        }
        // Get component info and create ComponentName
        ResolveInfo serviceInfo = resolveInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        LogUtil.logd(this, TAG, "正在绑定Service  packageName" + packageName + "    className:" + className);
        ComponentName component = new ComponentName(packageName, className);
        // Create a new intent. Use the old one for extras and such reuse
        Intent explicitIntent = new Intent(implicitIntent);
        // Set the component to be explicit
        explicitIntent.setComponent(component);
        return explicitIntent;
    }

    /**
     * Repeats the bindServer steps after playing a message through VoiceSystemManager that asks
     * the user to retry in three seconds. The command that led here is not replayed. Each call
     * issues another bindService with the same connection object.
     */
    public void reconnectAIDL() {
        VoiceSystemManager.getInstance().playText("软件出错，正在为您自动修复，请3秒后重试");
        try {
            Intent mIntent = new Intent();
            mIntent.setAction(VOICE_PARSE_ACTION);
            Intent intent = new Intent(createExplicitFromImplicitIntent(mContext, mIntent));
            mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //VoiceParseInterface接口回调
    @Override
    public void musicParseAIDL(String text, String code,
            String name, String artist, String genre, String keyword) {
        // Pattern shared by every *ParseAIDL method: pass the fields through unchanged when
        // connected, otherwise reconnect. A RemoteException is logged and not rethrown, so the
        // caller never learns the command failed.
        try {
            if (voiceParseInterface != null) {
                voiceParseInterface.getMusicParse
                        (text, code, name, artist, genre, keyword);
            } else {
                reconnectAIDL();
            }
        } catch (RemoteException e) {
            LogUtil.logd(this, TAG, "VoiceParseInterface AIDL出错");
            e.printStackTrace();
        }
    }

    @Override
    public void appParseAIDL(String text, String name, String function, String url) {
        try {
            if (voiceParseInterface != null) {
                voiceParseInterface.getAppParse
                        (text, name, function, url);
            } else {
                reconnectAIDL();
            }
        } catch (RemoteException e) {
            LogUtil.logd(this, TAG, "VoiceParseInterface AIDL出错");
            e.printStackTrace();
        }
    }

    @Override
    public void settingParseAIDL(String text, String operator, String operands, String time,
            String timeDelta, String timeExpr, String value, String valueDelta,
            String percentValue, String confirm) {
        try {
            if (voiceParseInterface != null) {
                voiceParseInterface.getSettingParse(text, operator, operands, time, timeDelta,
                        timeExpr, value, valueDelta, percentValue, confirm);
            } else {
                reconnectAIDL();
            }
        } catch (RemoteException e) {
            LogUtil.logd(this, TAG, "VoiceParseInterface AIDL出错");
            e.printStackTrace();
        } catch (NullPointerException e) {
            LogUtil.logd(this, TAG, "operator:" + operator);
            LogUtil.logd(this, TAG, "operands:" + operands);
            LogUtil.logd(this, TAG, "time:" + time);
            LogUtil.logd(this, TAG, "timeDelta:" + timeDelta);
            LogUtil.logd(this, TAG, "timeExpr:" + timeExpr);
            LogUtil.logd(this, TAG, "value:" + value);
            LogUtil.logd(this, TAG, "valueDelta:" + valueDelta);
            LogUtil.logd(this, TAG, "percentValue:" + percentValue);
            LogUtil.logd(this, TAG, "confirm:" + confirm);
            e.printStackTrace();
        }
    }

    @Override
    public void settingControlParseAIDL(String text, String operator,
            String operands, String value) {
        try {
            if (voiceParseInterface != null) {
                voiceParseInterface.getSettingControlParse
                        (text, operator, operands, value);
            } else {
                reconnectAIDL();
            }
        } catch (RemoteException e) {
            LogUtil.logd(this, TAG, "VoiceParseInterface AIDL出错");
            e.printStackTrace();
        }
    }

    @Override
    public void conditionParseAIDL(String text, String operator,
            String operands, String value) {
        try {
            if (voiceParseInterface != null) {
                voiceParseInterface.getConditionParse
                        (text, operator, operands, value);
            } else {
                reconnectAIDL();
            }
        } catch (RemoteException e) {
            LogUtil.logd(this, TAG, "VoiceParseInterface AIDL出错");
            e.printStackTrace();
        }
    }

    @Override
    public void broadcastParseAIDL(String text, String station, String channel,
            String frequency, String type, String unit) {
        try {
            if (voiceParseInterface != null) {
                voiceParseInterface.getBroadcastParse(text, station, channel, frequency,
                        type, unit);
            } else {
                reconnectAIDL();
            }
        } catch (RemoteException e) {
            LogUtil.logd(this, TAG, "VoiceParseInterface AIDL出错");
            e.printStackTrace();
        }
    }

    @Override
    public void tvOperationParseAIDL(String text, String operator, String operands) {
        try {
            if (voiceParseInterface != null) {
                voiceParseInterface.getTvOperationParse(text, operator, operands);
            } else {
                reconnectAIDL();
            }
        } catch (RemoteException e) {
            LogUtil.logd(this, TAG, "VoiceParseInterface AIDL出错");
            e.printStackTrace();
        }
    }

    @Override
    public void audioParseAIDL(String text, String category, String tag,
            String artist, String name, String album, String keyword, String code) {
        try {
            if (voiceParseInterface != null) {
                voiceParseInterface.getAudioParse(text, category, tag,
                        artist, name, album, keyword, code);
            } else {
                reconnectAIDL();
            }
        } catch (RemoteException e) {
            LogUtil.logd(this, TAG, "VoiceParseInterface AIDL出错");
            e.printStackTrace();
        }
    }

    @Override
    public void alarmParseAIDL(String text, String repeatDate, String time, String timeExpr,
            String date, String label) {
        try {
            if (voiceParseInterface != null) {
                voiceParseInterface.getAlarmParse
                        (text, repeatDate, time, timeExpr,date, label);
            } else {
                reconnectAIDL();
            }
        } catch (RemoteException e) {
            LogUtil.logd(this, TAG, "VoiceParseInterface AIDL出错");
            e.printStackTrace();
        }
    }

    @Override
    public void reminderParseAIDL(String text, String content, String topic, String timeExpr,
            String dateTime, String repeatType, String startTime, String person, String location) {
        try {
            if (voiceParseInterface != null) {
                voiceParseInterface.getReminderParse(text, content, topic, timeExpr,
                        dateTime, repeatType, startTime, person, location);
            } else {
                reconnectAIDL();
            }
        } catch (RemoteException e) {
            LogUtil.logd(this, TAG, "VoiceParseInterface AIDL出错");
            e.printStackTrace();
        }
    }

    @Override
    public void lightParseAIDL(String text, String operands, String operator,
            String valueExpr, String datatype, String value) {
        try {
            if (voiceParseInterface != null) {
                voiceParseInterface.getLightParse
                        (text, operands, operator, valueExpr, datatype, value);
            } else {
                reconnectAIDL();
            }
        } catch (RemoteException e) {
            LogUtil.logd(this, TAG, "VoiceParseInterface AIDL出错");
            e.printStackTrace();
        }
    }

    @Override
    public void curtainParseAIDL(String text, String operands, String operator,
            String valueExpr, String value) {
        try {
            if (voiceParseInterface != null) {
                voiceParseInterface.getCurtainParse(text, operands, operator, valueExpr, value);

            } else {
                reconnectAIDL();
            }
        } catch (RemoteException e) {
            LogUtil.logd(this, TAG, "VoiceParseInterface AIDL出错");
            e.printStackTrace();
        }
    }

    @Override
    public boolean playStateAIDL(){
        // true is the value returned when not connected or when the remote call throws
        // RemoteException.
        boolean isPlaying = true;
        try {
            if (voiceParseInterface != null) {
                isPlaying = voiceParseInterface.getPlayState();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isPlaying;
    }

    @Override
    public void setVoiceState(int voiceState){
        try {
            // When not connected, the state is not sent and, unlike the parse methods, no
            // reconnect is started.
            if(voiceParseInterface!=null){
                voiceParseInterface.setVoiceState(voiceState);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the service for its scene list and caches it in huaJiScene. When disconnected or when
     * the call throws, it returns the value from the last successful read, or null if none has
     * succeeded yet.
     */
    @Override
    public String getSceneList(){
        try {
            if(voiceParseInterface != null){
                huaJiScene = voiceParseInterface.getSceneList();
                LogUtil.logd(this,TAG,"示例厂商的场景有:"+huaJiScene);
                return huaJiScene;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return huaJiScene;
    }
}
