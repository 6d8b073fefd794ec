package com.galtator.sdk.gradleplugin;

import com.galtator.env.VMOSEnvironment;
import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;

import java.io.File;

/**
 * Google services on ROMs without the kernel plugin protocol: installed and removed like the
 * other archive plugins (backup, unpack over the VM root, restore from the recovery archive).
 * The paths are the Google apps that PluginArchiveBuilder requires and accepts.
 */
class GoogleServicePluginInstaller extends XposedPluginInstaller {
    private final String[] googlePaths = new String[]{
            "/data/data/com.google.android.gms",
            "/data/data/com.google.android.gsf",
            "/data/data/com.android.vending",
            "/system/priv-app/PrebuiltGmsCore",
            "/system/priv-app/GoogleServicesFramework",
            "/system/priv-app/Phonesky",
            "/system/priv-app/GoogleLoginService",
            "/system/priv-app/GoogleBackupTransport",
            "/system/priv-app/GoogleOneTimeInitializer",
            "/system/priv-app/GooglePartnerSetup",
            "/system/app/GoogleContactsSyncAdapter",
            "/system/app/GoogleCalendarSyncAdapter",
            "/system/etc/permissions/com.google.android.maps.xml",
            "/system/framework/com.google.android.maps.jar"
    };

    public GoogleServicePluginInstaller() {
    }

    @Override
    public PluginType getType() {
        return PluginType.GOOGLE_SERVICE;
    }

    @Override
    public boolean isInstalled(int instanceId) {
        return new File(VMOSEnvironment.getVmRootDir(instanceId), "/system/priv-app/PrebuiltGmsCore").exists();
    }

    @Override
    public boolean uninstall(int vmId, AndroidVersion osVersion, boolean isSaaS) {
        File recoveryFile = getRecoveryFile(VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath());
        boolean uninstalled = uninstallFromRoot(vmId, osVersion, isSaaS, recoveryFile);
        if (uninstalled && recoveryFile.exists()) {
            recoveryFile.delete();
        }
        return uninstalled;
    }

    @Override
    public String[] getPaths(AndroidVersion osVersion, boolean isSaaS) {
        return googlePaths;
    }
}
