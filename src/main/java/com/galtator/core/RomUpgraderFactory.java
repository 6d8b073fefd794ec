/*
 * Picks the engine for a ROM: KERNEL-tagged ROMs get a KernelPluginController and all others a
 * VmLauncher, both built with the same arguments.
 */
package com.galtator.core;

import android.content.Context;

import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;

class RomUpgraderFactory {

    public static VMOSEngine createUpgrader(Context context, int vmId, RomInfo romInfo, VMOSEnvInfo envInfo,
            VMOSPropertyInfo propertyInfo, boolean autoUpgrade) {
        if (romInfo.getVMOSSolutionTag().equals(RomInfo.VMOSSolutionTag.KERNEL))
            return new KernelPluginController(context, vmId, romInfo, envInfo, propertyInfo, autoUpgrade);
        return new VmLauncher(context, vmId, romInfo, envInfo, propertyInfo, autoUpgrade);
    }
}
