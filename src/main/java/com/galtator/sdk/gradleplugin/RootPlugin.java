/*
 * Roots a VM guest by extracting a superuser archive into the VM root and switching root-related
 * system properties on through the engine client. Uninstall deletes the listed paths, removes the
 * superuser package and sets the properties back to 0. Detection scans the guest's /data/app entry
 * names for the superuser APK or package. One property name is plain; the other comes at runtime
 * from decodeScrambled over a character table.
 */
package com.galtator.sdk.gradleplugin;

import android.os.Handler;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSEngineClient;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.FileUtils;

import app.ipc.VmHelpersKt;

import java.io.File;

class RootPlugin extends BasePlugin {
    /**
     * Guest-absolute paths that getPaths returns regardless of OS version or SaaS flag.
     */
    public final String[] superuserPaths = new String[]{
            "/system/app/superuser",
            "/data/app/superuser.apk",
            "/system/xbin/daemonsu",
            "/system/xbin/daemonsu_10",
            "/data/app/com.koushikdutta.superuser-1/",
            "/data/local/tmp/superuser.apk"
    };
    private final String[] superuserPackages = new String[]{
            "com.koushikdutta.superuser"
    };

    public RootPlugin() {
    }

    @Override
    public boolean isInstalled(int vmId) {
        // list returns null when the directory is missing or unreadable, and that counts as not
        // installed; entry names are matched by substring.
        String[] appList = new File(VMOSEnvironment.getVmRootDir(vmId), "/data/app").list();
        if (appList != null) {
            for (String app : appList) {
                if (app.contains("superuser.apk") || app.contains("com.koushikdutta.superuser")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean install(int vmId, File apkFile, OnVMOSProgressListener progressListener, Handler handler) {
        try {
            if (apkFile.exists()) {
                String vmRootDir = VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath();
                if (unzipArchive(apkFile, vmRootDir, progressListener, handler)) {
                    // Runs chmod recursively over the extracted system tree and waits for it to
                    // finish before copying files out of that tree.
                    Process p = Runtime.getRuntime().exec("chmod 777 -R " + new File(vmRootDir, "system").getAbsolutePath());
                    p.waitFor();
                    // The APK extracted under system/app is copied to two data locations, then its
                    // system directory is removed; copy failures do not throw.
                    File superuserFile = new File(vmRootDir, "/system/app/superuser/superuser.apk");
                    FileUtils.copyFileNotThrow(superuserFile, new File(vmRootDir, "/data/app/superuser.apk"));
                    FileUtils.copyFileNotThrow(superuserFile, new File(vmRootDir, "/data/local/tmp/superuser.apk"));
                    FileUtils.deleteQuietly(new File(vmRootDir, "/system/app/superuser"));
                    VMOSEngineClient engineClient =
                            VMOS.get().findEngineClient(vmId);
                    if (engineClient != null) {
                        Thread.sleep(100);
                        // The first property name comes from decodeScrambled with arguments
                        // computed at call time. It and sys.root.enable are both set to 1.
                        engineClient.setSystemPropertyInRom(
                                decodeScrambled(19 - (android.os.Process.myTid() >> 22),
                                        (char) (AndroidCharacter.getMirror('0') + 64289),
                                        TextUtils.getOffsetAfter("", 0)).intern(), 1);
                        engineClient.setSystemPropertyInRom("sys.root.enable", 1);
                    }
                    // True whenever extraction succeeded, even if no engine client was found and
                    // no properties were set.
                    return true;
                }
            } else {
                VMOSLogger.w(getClass().getSimpleName() + " 安装插件失败，文件不存在 " + apkFile.getAbsolutePath());
            }
            return false;
        } catch (Exception e) {
            // Any exception, including an interrupted waitFor or sleep, is logged and reported as
            // a false result.
            VMOSLogger.e(e);
            return false;
        }
    }

    /**
     * decodeScrambled multiplies each output index by this value.
     */
    private static long scrambleFactor = 8019695589653393824L;
    private static char[] scrambledChars = {'\ufb21', '\u4a94', '\u9863', '\uefc2', '\u3db8', '\u8302', '\ud2e5',
            '\u201f', '\u7623', '\uc59e', '\u0b7e', '\u5ac5', '\ua8ff', '\ufe14', '\u4dff', '\u9350', '\ue133',
            '\u309d', '\u8674'};

    /**
     * Each output char is the table entry at startOffset plus i, XOR i times scrambleFactor, XOR
     * initialXor, cut to 16 bits. The loop index is the shared field VmHelpersKt.sessionCounter,
     * so the lock keeps concurrent callers from overwriting it. length plus startOffset must stay
     * within the table's 19 entries.
     */
    private static String decodeScrambled(int length, char initialXor, int startOffset) {
        synchronized (VmHelpersKt.lock) {
            char[] out = new char[length];
            for (VmHelpersKt.sessionCounter = 0;
                 VmHelpersKt.sessionCounter < out.length; VmHelpersKt.sessionCounter++) {
                out[VmHelpersKt.sessionCounter] = (char) (scrambledChars[
                        startOffset + VmHelpersKt.sessionCounter
                        ] ^ (VmHelpersKt.sessionCounter * scrambleFactor) ^ initialXor);
            }
            return new String(out);
        }
    }

    @Override
    public String[] getPaths(AndroidVersion osVersion, boolean isSaaS) {
        return superuserPaths;
    }

    @Override
    public boolean uninstall(int vmId, AndroidVersion osVersion, boolean isSaaS) {
        boolean deleteResult = deleteFiles(VMOSEnvironment.getVmRootDir(vmId), osVersion, isSaaS);
        // The package removal and property reset run only after file deletion succeeds.
        if (deleteResult) {
            for (String packageName : superuserPackages) {
                VMOS.get().deletePackageInVm(vmId, packageName);
            }
            VMOSEngineClient engineClient =
                    VMOS.get().findEngineClient(vmId);
            if (engineClient != null) {
                // A name built by decodeScrambled and sys.root.enable are both set to 0.
                engineClient.setSystemPropertyInRom(
                        decodeScrambled(19 - View.resolveSize(0, 0),
                                (char) (64337 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                TextUtils.indexOf("", '0', 0, 0) + 1).intern(), 0);
                engineClient.setSystemPropertyInRom("sys.root.enable", 0);
            }
        }
        return deleteResult;
    }

    @Override
    public boolean uninstallFromRoot(int vmId, AndroidVersion osVersion, boolean isSaaS, File rootDir) {
        // rootDir is ignored; uninstalling from root is the same as a normal uninstall.
        return uninstall(vmId, osVersion, isSaaS);
    }

    @Override
    public PluginType getType() {
        return PluginType.ROOT;
    }
}
