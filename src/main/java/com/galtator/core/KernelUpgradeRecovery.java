/*
 * recoverUpgrade acts only when KernelUpgradeFiles.recover() returns true: it reloads the ROM
 * metadata from the VM's guest OS info file and saves it. Only after that does it call
 * finishRecovery; a false recover() result returns without touching the metadata.
 */
package com.galtator.core;

import com.galtator.env.VMOSEnvironment;
import com.galtator.model.RomInfo;
import com.galtator.sdk.gradleplugin.KernelPluginManager;
import com.galtator.sdk.gradleplugin.KernelUpgradeFiles;

import java.io.IOException;

import lombok.SneakyThrows;

/** Restores ROM metadata after an interrupted kernel upgrade has been recovered. */
public final class KernelUpgradeRecovery {
    private KernelUpgradeRecovery() {
    }

    @SneakyThrows
    public static void recoverUpgrade(int vmId) {
        KernelUpgradeFiles upgradeFiles = KernelPluginManager.upgradeFiles(vmId);
        if (!upgradeFiles.recover()) {
            return;
        }

        RomInfo restored = RomInfo.getRomInfoFromGuestOsInfo(
                VMOSEnvironment.getGuestOSInfoFile(vmId));
        // A missing or unsaved RomInfo throws IOException, passed through SneakyThrows, before
        // finishRecovery is reached.
        if (restored == null || !VmProviderHelper.saveRomInfo(vmId, restored)) {
            throw new IOException("Cannot restore ROM metadata after upgrade recovery");
        }
        upgradeFiles.finishRecovery();
    }
}
