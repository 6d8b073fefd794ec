package com.galtator.core;

import android.content.Context;

import com.galtator.core.utils.WifiManagerUtil;
import com.galtator.model.AndroidVersion;
import com.galtator.model.VMOSEnvInfo;

/**
 * Bridges the host's Wi-Fi (scan results and the VM's network identity) into one VM for the boot
 * that attaches it, and takes it down on detach. VmBootManager enables it for the ROMs that read
 * it from the host (ylinker Android 7.1, 64-bit); a disabled bridge does nothing.
 */
class HostEnvBridge {
    private final boolean enabled;
    private boolean attached;

    HostEnvBridge(boolean enabled) {
        this.enabled = enabled;
    }

    void attach(Context context, int vmId, VMOSEnvInfo envInfo, NetworkIdentities identity) {
        if (!enabled) {
            return;
        }
        WifiManagerUtil.getInstance().initializeWithNetworkIdentity(context, AndroidVersion.ANDROID_7_1, identity);
        attached = true;
    }

    void detach(Context context) {
        if (attached) {
            WifiManagerUtil.getInstance().unRegisterReceiver();
            attached = false;
        }
    }
}
