// Stand-in for the TalkingData analytics SDK (served by no registry): only the members the app
// calls. It sends nothing; it records each call it is given, in order, in EVENTS.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TalkingDataSDK {
    public static final List<String> EVENTS = new CopyOnWriteArrayList<>();
    public static TalkingDataSDKConfig config;

    public static void setConfig(TalkingDataSDKConfig sdkConfig) {
        config = sdkConfig;
        EVENTS.add("setConfig");
    }

    public static void initSDK(Context context, String appId, String channel, String custom) {
        EVENTS.add("initSDK:" + appId + ":" + channel);
    }

    public static void startA(Context context) {
        EVENTS.add("startA");
    }

    /** The device's id as the SDK reports it: here the system's ANDROID_ID. */
    public static String getDeviceId(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }
}
