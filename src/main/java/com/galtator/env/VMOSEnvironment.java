/*
 * Maps numeric VM ids to host file locations under the app's data, files and cache directories,
 * all reached through the context held by VMOSAppContext. Ids become hex names: with an "ot"
 * prefix for per-VM trees under osimg/r, and bare for socket directories under osimg/socket.
 * Per-VM sidecar files sit beside the VM root as "<ot>_suffix". getRealPathInVm turns a host path
 * back into the path seen inside the VM. Four getters create their directory on demand; the rest
 * only build File objects.
 */
package com.galtator.env;

import com.galtator.sdk.VMOSAppContext;

import java.io.File;

public class VMOSEnvironment {

    /**
     * At least two lowercase hex digits after the "ot" prefix: 5 gives "ot05", 26 gives "ot1a",
     * 300 gives "ot12c".
     */
    protected static final String OT_ID_FORMAT = "ot%02x";
    /**
     * Same padding without the prefix, used for socket directory names: 10 gives "0a".
     */
    protected static final String VM_ID_FORMAT = "%02x";

    public static String getRealPathInVm(int vmId, String inPath) {
        return getRealPathInVm(getVmRootDir(vmId), inPath);
    }

    /**
     * Resolves inPath beneath vmDir, then removes vmDir's own path from the text so the remainder
     * reads as an in-VM absolute path: vmDir ".../osimg/r/ot01" with "system/../etc/hosts" gives
     * "/etc/hosts". Canonical paths resolve ".." and symlinks; if that throws, absolute paths are
     * used, which leave ".." in place.
     */
    public static String getRealPathInVm(File vmDir, String inPath) {
        File inPathFile = new File(vmDir, inPath);
        try {
            return inPathFile.getCanonicalPath().replace(vmDir.getCanonicalPath(), "");
        } catch (Exception e) {
            return inPathFile.getAbsolutePath().replace(vmDir.getAbsolutePath(), "");
        }
    }

    public static String formatOtId(int otId) {
        return String.format(OT_ID_FORMAT, otId);
    }

    public static String formatVmId(int vmId) {
        return String.format(VM_ID_FORMAT, vmId);
    }

    public static File getBackupDir() {
        return new File(VMOSAppContext.getContext().getFilesDir(), "backup");
    }

    public static File getConfigFile(int otId) {
        // The leading slash does not make the child absolute: java.io.File joins it under the data
        // directory, as with the other slash-prefixed children here.
        return new File(getDataDir(), "/osimg/r/config/" + formatOtId(otId));
    }

    public static String getDataDir() {
        return VMOSAppContext.getContext().getApplicationInfo().dataDir;
    }

    public static File getEnvInfoFile(int otId) {
        return new File(getDataDir(), "osimg/r/" + formatOtId(otId) + "_envinfo");
    }

    public static File getExternalVmDir(int otId) {
        // Created if missing; a failed mkdirs still returns the same File.
        File vmDir = new File(VMOSAppContext.getContext().getExternalCacheDir(), formatOtId(otId));
        if (!vmDir.exists()) {
            vmDir.mkdirs();
        }
        return vmDir;
    }

    public static File getFilesDir() {
        return VMOSAppContext.getContext().getFilesDir();
    }

    public static File getFrameworkDir(int vmId) {
        return new File(getVmRootDir(vmId), "system/framework/");
    }

    public static File getFullUpdateGradeConfigFile(int otId) {
        return new File(getDataDir(),  "/osimg/r/" + formatOtId(otId) + "/upgrade.rl");
    }

    public static File getGuestOSInfoFile(int vmId) {
        return new File(getVmRootDir(vmId), "guestOSInfo");
    }

    public static File getPartUpGradeConfigDir(int otId) {
        return new File(getDataDir(),  "/osimg/r/" + formatOtId(otId) + "/rootfs/diff.conf");
    }

    public static File getPartUpGradeVmRootDir(int otId) {
        return new File(getDataDir(), "/osimg/r/" + formatOtId(otId) + "/rootfs");
    }

    public static File getRomInfoFile(int otId) {
        return new File(getDataDir(), "osimg/r/" + formatOtId(otId) + "_rominfo");
    }

    public static File getSettingsFile(int otId) {
        return new File(getDataDir(), "osimg/r/" + formatOtId(otId) + "_config");
    }

    public static File getSocketRootDir() {
        return new File(getDataDir(), "osimg/socket");
    }

    public static File getStageFile(int vmId) {
        // Formats its argument with the ot prefix, so the stage file sits beside getVmRootDir of
        // the same number as "ot01_stage", like the envinfo, rominfo and settings files.
        return new File(getDataDir(), "osimg/r/" + formatOtId(vmId) + "_stage");
    }

    public static File getTempDir() {
        File cacheDir = new File(VMOSAppContext.getContext().getCacheDir(), "temp");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public static File getVmRootDir(int otId) {
        // Root of one VM's tree: otId 1 gives <dataDir>/osimg/r/ot01. getFrameworkDir,
        // getGuestOSInfoFile, getVmTmpDir and the kernel paths are built on it.
        return new File(getDataDir(), "osimg/r/" + formatOtId(otId));
    }

    public static File getVmSocketDir(int vmId) {
        // Uses the bare id, so vmId 1 maps to osimg/socket/01 rather than an ot-named directory.
        return new File(getSocketRootDir(), formatVmId(vmId));
    }

    public static File getVmTmpDir(int vmId) {
        File tmpDir = new File(getVmRootDir(vmId), "data/local/tmp");
        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }
        return tmpDir;
    }

    public static File getVmbDir() {
        File cacheDir = new File(getDataDir(), "vmb");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

}
