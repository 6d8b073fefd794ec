// Stand-in for the TalkingData SDK's config (served by no registry): only the setters the app calls.
package com.tendcloud.tenddata;

public class TalkingDataSDKConfig {
    public boolean appListEnabled = true;
    public boolean locationEnabled = true;
    public boolean wifiEnabled = true;

    public TalkingDataSDKConfig setAppListEnabled(boolean enabled) {
        appListEnabled = enabled;
        return this;
    }

    public TalkingDataSDKConfig setLocationEnabled(boolean enabled) {
        locationEnabled = enabled;
        return this;
    }

    public TalkingDataSDKConfig setWifiEnabled(boolean enabled) {
        wifiEnabled = enabled;
        return this;
    }
}
