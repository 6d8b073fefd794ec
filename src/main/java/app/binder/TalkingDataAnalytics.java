/*
 * Event channel backed by the TalkingData SDK. init turns off app-list, location and Wi-Fi
 * collection, initializes the SDK with the application, and only then sets enabled.
 */
package app.binder;

import android.content.Context;

import com.tendcloud.tenddata.TalkingDataSDK;
import com.tendcloud.tenddata.TalkingDataSDKConfig;
import android.app.Application;

import java.util.Map;

public final class TalkingDataAnalytics implements EventChannel {

    /**
     * volatile, so a start call on another thread sees the flag that init set.
     */
    public volatile boolean enabled;

    @Override
    public void flush() {
    }

    @Override
    public void start(Context context) {
        za.j_2.g(context, "context");
        // Calling start before init does nothing.
        if (enabled) {
            TalkingDataSDK.startA(context);
        }
    }

    @Override
    public void init(Application mainApplication) {
        TalkingDataSDK.setConfig(new TalkingDataSDKConfig().setAppListEnabled(false).setLocationEnabled(false).setWifiEnabled(false));
        TalkingDataSDK.initSDK(mainApplication, "YOUR_TALKINGDATA_APP_ID", "official", "");
        enabled = true;
    }

    @Override
    public void track(String eventName, Map map) {
        za.j_2.g(eventName, "eventName");
    }
}
