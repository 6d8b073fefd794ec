/*
 * Installs and upgrades the ROM of one VM from 7z packages. install and upgradeFromPackage both
 * read guestOSInfo out of the archive to check the package before extracting, and both save the
 * resulting RomInfo through VmProviderHelper. upgrade wraps upgradeFromPackage for KERNEL-tagged
 * ROMs with the kernel plugin lock, socket generation recovery, and upgrade-file recovery and
 * commit. Checked exceptions leave methods that lack throws clauses through SneakyThrows.
 */
package com.galtator.core;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.galtator.core.utils.NativeUtil;
import com.galtator.env.VMOSEnvironment;
import com.galtator.exception.VMOSEngineException;
import com.galtator.model.AndroidVersion;
import com.galtator.model.RomInfo;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.gradleplugin.KernelPluginManager;
import com.galtator.utils.SevenZProcessDeadline;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import lombok.SneakyThrows;

class VmRomInstaller {

    private final int vmId;

    public VmRomInstaller(int vmId) {
        this.vmId = vmId;
    }

    /**
     * Static entry point that runs the native generation recovery for the installer's VM socket
     * directory and returns its status code.
     */
    public static int recoverVm(VmRomInstaller installer) {
        return installer.recoverGeneration();
    }

    private int recoverGeneration() {
        return NativeUtil.recoverA7Generation(
                VMOSEnvironment.getVmSocketDir(vmId).getAbsolutePath(), vmId);
    }

    public static void recoverKernelUpgrade(int vmId) throws IOException {
        KernelUpgradeRecovery.recoverUpgrade(vmId);
    }

    @SneakyThrows
    public RomInfo upgrade(String packagePath, int upgradeMode, boolean allowDowngrade,
                           SevenZUtils.OnSevenZProgressListener progressListener) {
        RomInfo romInfo = VmProviderHelper.loadRomInfo(vmId);
        if (romInfo != null
                && romInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.KERNEL) {
            // Kernel ROMs allow only full upgrades (mode 0); every other mode is rejected before
            // the lock is taken.
            if (upgradeMode != 0) {
                throw new IOException("Partial kernel ROM upgrades are not supported");
            }
            // The lock is held for the whole upgrade and for any recovery after a failure, and
            // try-with-resources releases it on every path.
            try (KernelPluginManager.Guard ignored = KernelPluginManager.lock(vmId)) {
                // Wait until the VM socket generation has been recovered before upgrading.
                if (romInfo.getAndroidVersion() == AndroidVersion.ANDROID_7_1
                        || KernelLibraryResolver.isKernelV2(romInfo)) {
                    // The ProviderCreatedHandler built for this installer is the Recoverable being
                    // polled, and Thread::sleep supplies the real delays.
                    VmGenerationRecovery.waitForRecovery(new ProviderCreatedHandler(1, this), Thread::sleep);
                }
                // Any upgrade left over from an earlier interrupted attempt is recovered before
                // the new package is applied.
                recoverKernelUpgrade(vmId);
                try {
                    RomInfo result = upgradeFromPackage(packagePath, upgradeMode, allowDowngrade,
                            progressListener);
                    // upgradeMode is always 0 at this point, so the upgrade files are committed
                    // after every successful kernel upgrade.
                    if (upgradeMode == 0) {
                        KernelPluginManager.upgradeFiles(vmId).commit();
                    }
                    return result;
                } catch (Exception e) {
                    // Recover the interrupted upgrade before the kernel lock is released.
                    try {
                        recoverKernelUpgrade(vmId);
                    } catch (Exception exception) {
                        e.addSuppressed(exception);
                    }
                    // The original failure is rethrown, with any failure of the recovery itself
                    // attached as suppressed.
                    throw e;
                }
            }
        }
        // Non-kernel ROMs, and VMs with no stored RomInfo, upgrade without locking or recovery.
        return upgradeFromPackage(packagePath, upgradeMode, allowDowngrade, progressListener);
    }

    private RomInfo upgradeFromPackage(String packagePath, int upgradeMode, boolean allowDowngrade,
                           SevenZUtils.OnSevenZProgressListener progressListener)
            throws VMOSEngineException, IOException {
        File packageFile = new File(packagePath);
        if (!packageFile.exists())
            throw new FileNotFoundException("File '" + packagePath + "' does not exist");

        Context context = VMOSAppContext.getContext();
        RomInfo baseRomInfo = RomInfo.getRomInfoFromGuestOsInfo(
                SevenZUtils.readFileStringFromArchive(context, packagePath, "guestOSInfo"));
        RomInfo oldRomInfo = VmProviderHelper.loadRomInfo(vmId);
        if (null == baseRomInfo) {
            throw new IOException("升级包信息异常");
        }

        if (null == oldRomInfo) {
            throw new IOException("当前rom信息异常");
        }

        // A kernel ROM may only be replaced by a kernel package with the same guest system version
        // and the same supported ABI string.
        if (oldRomInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.KERNEL
                && (baseRomInfo.getVMOSSolutionTag() != oldRomInfo.getVMOSSolutionTag()
                || !oldRomInfo.getGuestSystemVersion().equals(baseRomInfo.getGuestSystemVersion())
                || !oldRomInfo.getSupportAbis().equals(baseRomInfo.getSupportAbis()))) {
            throw new IOException("Full ROM upgrade must preserve guest Android version and ABI");
        }

        int baseMinEngineVersion = baseRomInfo.getMinEngineVersion();
        // Packages whose minimum engine version exceeds 23050 fail with code 10004; for example, a
        // package that needs 23100 is rejected.
        if (baseMinEngineVersion > 23050) {
            throw new VMOSEngineException(10004,
                    "引擎版本过低，当前23050，最低需要" + baseMinEngineVersion);
        }

        // Without allowDowngrade the new romVersion must be strictly higher, so an equal version
        // is rejected as well.
        if (!allowDowngrade && baseRomInfo.getRomVersion() <= oldRomInfo.getRomVersion()) {
            throw new IOException("不能降级 " + baseRomInfo.getRomVersion() + " <= " + oldRomInfo.getRomVersion());
        }

        // The upgrader is chosen by the current ROM's tag and performs the extraction; the new
        // RomInfo is saved only if extraction succeeds.
        VMOSEngine engine = RomUpgraderFactory.createUpgrader(context, vmId, oldRomInfo, null, null, false);
        //升级
        if (!engine.extractArchive(context, packagePath, upgradeMode, progressListener)) {
            throw new VMOSEngineException("升级失败");
        }

        if (!VmProviderHelper.saveRomInfo(vmId, baseRomInfo)) {
            throw new SQLiteException("update romInfo failure");
        }

        return baseRomInfo;
    }

    @SneakyThrows
    public RomInfo install(String packageUri, SevenZUtils.OnSevenZProgressListener progressListener) {
        // Empty or null paths, missing files and zero-length files are rejected before any
        // extraction.
        if (TextUtils.isEmpty(packageUri)) {
            throw new FileNotFoundException("filepath is null");
        }

        File packageFile = new File(packageUri);
        if (!packageFile.exists() || packageFile.length() <= 0) {
            throw new FileNotFoundException(packageUri + " (file does not exist)");
        }

        Context context = VMOSAppContext.getContext();
        String rootDir = VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath();

        RomInfo candidate = RomInfo.getRomInfoFromGuestOsInfo(SevenZUtils.readFileStringFromArchive(context,
                packageFile.getAbsolutePath(), "guestOSInfo"));
        // The package metadata is validated against 23050 before extraction, and the extracted
        // guestOSInfo is validated again afterwards.
        RomInfoValidator.validate(candidate, 23050);

        SevenZUtils.unzipArchiveWithProgressOrThrow(context, "install-vm-" + vmId, packageFile.getAbsolutePath(),
                rootDir, progressListener);
        SevenZProcessDeadline.requireRemaining("extraction finalization");

        RomInfo romInfo = RomInfoValidator.validate(
                RomInfo.getRomInfoFromGuestOsInfo(VMOSEnvironment.getGuestOSInfoFile(vmId)),
                23050);

        // ROMs without declared ABIs are detected from the extracted tree: system/bin/linker64
        // means "arm,arm64", otherwise "arm"; nsdk is set to false only in this case.
        if (TextUtils.isEmpty(romInfo.getSupportAbis())) {
            File linker64 = new File(rootDir, "system/bin/linker64");
            if (linker64.exists()) {
                romInfo.setSupportAbis("arm,arm64");
            } else {
                romInfo.setSupportAbis("arm");
            }
            romInfo.setNsdk(false);
        }

        SevenZProcessDeadline.requireRemaining("ROM metadata commit");
        if (!VmProviderHelper.saveRomInfo(vmId, romInfo)) {
            throw new SQLiteException("update romInfo failure");
        }

        File defaultRootFs = new File(VMOSEnvironment.getFilesDir(), "rootfs");
        // After install only the default rootfs file in the files directory is deleted; packages
        // stored elsewhere are kept.
        if (packageFile.getAbsolutePath().equals(defaultRootFs.getAbsolutePath())) {
            packageFile.delete();
        }

        SevenZProcessDeadline.requireRemaining("VM initialization");
        VMOSEngine engine = RomUpgraderFactory.createUpgrader(context, vmId, romInfo, null, null, false);
        engine.hasFeature(vmId);
        return romInfo;
    }
}
