/*
 * Implements BasePlugin as a plugin of UNDEFINED type that reports itself as never installed,
 * exposes no paths, and answers every install or uninstall call with false without using the user
 * id, files, listener or handler it is given.
 */
package com.galtator.sdk.gradleplugin;

import android.os.Handler;

import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.listeners.OnVMOSProgressListener;

import java.io.File;

class NullPluginInstaller extends BasePlugin {
    public NullPluginInstaller() {
    }

    @Override
    public PluginType getType() {
        return PluginType.UNDEFINED;
    }

    @Override
    public boolean uninstall(int userId, AndroidVersion androidVersion, boolean coveragePatch) {
        return false;
    }

    @Override
    public boolean uninstallFromRoot(int userId, AndroidVersion androidVersion, boolean coveragePatch, File packagesFile) {
        return false;
    }

    @Override
    public boolean isInstalled(int userId) {
        return false;
    }

    @Override
    public boolean install(int userId, File packagesFile, OnVMOSProgressListener progressListener, Handler progressHandler) {
        return false;
    }

    @Override
    public String[] getPaths(AndroidVersion androidVersion, boolean coveragePatch) {
        // Returns an empty array rather than null, so a caller can iterate the result without a
        // null check.
        return new String[0];
    }
}
