/*
 * Forwards recognised speech text to a RemoteVoiceControl service in another component over AIDL.
 * The first getInstance call binds to the one service answering action cm.cyratra.VoiceControl,
 * and the binder proxy arrives asynchronously in mConnection and is cleared on disconnect.
 * setVoiceResult strips punctuation with removeSymbols and sends the text only while a proxy is
 * held, so results given before the connection completes or after it drops are discarded.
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
import android.text.TextUtils;
import android.util.Log;

import com.tfx.activity.RemoteVoiceControl;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 作用：通过AIDL把语音识别结果发送给远程服务
 */
public class RemoteVoiceControlUtils {
    private static RemoteVoiceControlUtils instance;
    private Context mContext = null;
    private static String TAG = RemoteVoiceControlUtils.class.getName();
    private RemoteVoiceControl remoteVoiceControl = null;

    private RemoteVoiceControlUtils(Context context) {
        mContext = context;
        bindServer(mContext);

    }

    /**
     * Keeps the application context, so the singleton does not hold on to a short-lived context
     * passed in.
     */
    public static RemoteVoiceControlUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (RemoteVoiceControlUtils.class) {
                if (instance == null) {
                    instance = new RemoteVoiceControlUtils(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private void bindServer(final Context context) {
        try {
            Intent i = new Intent();
            i.setAction("cm.cyratra.VoiceControl");
            // An explicit intent is needed because newer Android versions reject bindService with
            // an implicit one; any exception here is caught and printed, leaving
            // remoteVoiceControl null.
            Intent eintent = new Intent(createExplicitFromImplicitIntent(context, i));
            context.bindService(eintent, mConnection,
                    Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

            Log.d(TAG, "远程服务连接断开");
            remoteVoiceControl = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // asInterface turns the raw binder into the AIDL proxy whose methods setVoiceResult
            // calls.
            remoteVoiceControl = RemoteVoiceControl.Stub.asInterface(service);
            Log.d(TAG, "远程服务连接成功");


        }
    };

    /**
     * Returns null unless exactly one installed service matches; with zero or several candidates
     * the caller gets no target.
     */
    public static Intent createExplicitFromImplicitIntent(Context context,
                                                          Intent implicitIntent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent,
                0);
        if (resolveInfo == null || resolveInfo.size() != 1) {
            return null;
        }
        ResolveInfo serviceInfo = resolveInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);
        return explicitIntent;
    }

    /**
     * 使用AIDL向上层返回识别结果
     * @param sttResult
     */
    public void setVoiceResult(String sttResult) {
        if (!TextUtils.isEmpty(sttResult)) {
            LogUtil.logd(this, TAG, "语音的原话为：" + sttResult);
            if (remoteVoiceControl != null) {
                try {
                    // The second argument is always an empty string here; a RemoteException from
                    // the other process is printed and that result is lost.
                    remoteVoiceControl.onVoiceResult(removeSymbols(sttResult), "");
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 去除特殊字符
     *
     * @param s
     * @return
     */
    public String removeSymbols(String s) {
        // Deletes every listed ASCII and full-width punctuation mark and the space, so "打开 灯。"
        // becomes "打开灯"; null or empty input returns null.
        if (!TextUtils.isEmpty(s)) {
            String regEx = "[\\\\/{ }.。，,\\;:；：‘'\"”、|<《，,》>?？/!@#$%^&*()_+\\-=\\[\\]]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(s);
            s = m.replaceAll("");
        } else {
            s = null;
        }
        LogUtil.logd(this, TAG, "转换后的文字为:" + s);
        return s;
    }

}
