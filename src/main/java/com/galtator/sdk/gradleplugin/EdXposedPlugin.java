/*
 * Describes the EdXposed files in a VM guest. Detection checks for a single system app directory
 * under the VM root. Uninstalling hands off to the inherited uninstallFromRoot, passing a recovery
 * file derived from that root, and deletes the recovery file only after the uninstall succeeds.
 */
package com.galtator.sdk.gradleplugin;

import com.galtator.env.VMOSEnvironment;
import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;

import java.io.File;

class EdXposedPlugin extends XposedPluginInstaller {
    /**
     * Guest-absolute paths; getPaths returns this same array for every OS version and SaaS flag.
     */
    private final String[] edXposedPaths = new String[]{
            "/data/data/org.meowcat.edxposed.manager",
            "/data/misc/riru",
            "/system/app/EdXposed",
            "/system/framework/edconfig.jar",
            "/system/framework/eddalvikdx.jar",
            "/system/framework/eddexmaker.jar",
            "/system/framework/edxp.jar",
            "/system/lib/libriru_edxp.so",
            "/system/lib/libwhale.edxp.so",
            "/system/lib64/libriru_edxp.so",
            "/system/lib64/libwhale.edxp.so"
    };

    public EdXposedPlugin() {
    }

    @Override
    public PluginType getType() {
        return PluginType.ED_XPOSED;
    }

    @Override
    public boolean isInstalled(int instanceId) {
        // java.io.File resolves the child against the VM root directory even though it starts with
        // a slash, so this checks the guest copy and not the host path.
        return new File(VMOSEnvironment.getVmRootDir(instanceId), "/system/app/EdXposed").exists();
    }

    @Override
    public boolean uninstall(int vmId, AndroidVersion osVersion, boolean isSaaS) {
        File recoveryFile = getRecoveryFile(VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath());
        boolean uninstallResult = uninstallFromRoot(vmId, osVersion, isSaaS, recoveryFile);
        // On a failed uninstall the recovery file is left on disk.
        if (uninstallResult && recoveryFile.exists()) {
            recoveryFile.delete();
        }
        return uninstallResult;
    }

    @Override
    public String[] getPaths(AndroidVersion osVersion, boolean isSaaS) {
        return edXposedPaths;
    }
}
