/*
 * Prepares and boots one guest Android system from a root directory on the host, and also installs
 * updates, apps and files into it. Boot runs in stages. patchRootfs swaps in library and binary
 * variants that match the host's gralloc and binder versions. writeConfigFiles writes the guest's
 * property and package filter files. startVm rebuilds the socket and /dev layout, fakes battery
 * sysfs files, places the init linkers, writes the init command line and hands it to runVm before
 * starting the renderer. All stages read the vmId, romInfo, envInfo and propertyInfo held by the
 * base engine. Updates either replace the whole root (applyFullUpdate) or copy a file diff from a
 * staging directory (applyPartUpdate), and every path is first checked with isInsideRoot.
 */
package com.galtator.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.galtator.core.utils.CameraManagerUtil;
import com.galtator.core.utils.GeneralUtil;
import com.galtator.core.utils.GsonUtilCore;
import com.galtator.core.utils.NativeAudioManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.SensorUtil;
import com.galtator.core.utils.VMTools;
import com.galtator.env.VMOSEnvironment;
import com.galtator.exception.VMOSEngineException;
import com.galtator.exsocket.sample.engine.SampleEngineServer;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.model.LauncherConfig;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.utils.FileUtils;
import com.galtator.utils.GsonUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.util.List;
import java.util.Properties;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

import callback.Callback;
import callback.CallbackRegistry;

class VmLauncher extends BaseVmEngine {
    /**
     * Because this constant is false, the else branches of isYlinkerSolution, sendTouchEvent and
     * describeMissingFiles are the ones that run.
     */
    public static final boolean DEBUG = false;

    /**
     * 300 * 1000 = 300000 ms, so installApp waits up to five minutes for the guest to report an
     * install result.
     */
    private static final long TIMEOUT_MS = 300 * 1000L;

    private long startTime;
    private long bootTime;
    private long stopTime;
    private long lastFrameTime = 0L;
    private Boolean stopped = Boolean.FALSE;
    private String tag = getClass().getName();
    // First non-zero exit code reported for this VM
    private int exitCode = 0;

    /**
     * Reports a stop with no throwable, so it follows the same first-code rule as notifyStopped.
     */
    private void stopWithCode(int code) {
        notifyStopped(code, null);
    }

    /**
     * Returns true only when the ROM supports 64-bit and its solution tag is YLINKER; a
     * 32-bit-only ROM is never a ylinker ROM. Both DEBUG branches test the same 64-bit flag first.
     */
    private boolean isYlinkerSolution() {
        boolean isSupport64bit = false;
        if (DEBUG) {
            isSupport64bit = romInfo.isSupport64bit();
            if(!isSupport64bit) {
                return false;
            }
        } else {
            if(!romInfo.isSupport64bit()) {
                return false;
            }
        }
        if (romInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.YLINKER) {
            return true;
        }
        return false;
    }

    private boolean patchRootfs(String rootfsPath) {
        AndroidVersion androidVersion = romInfo.getAndroidVersion();
        boolean isSupport32bit = romInfo.isSupport32bit();
        boolean isSupport64bit = romInfo.isSupport64bit();
        // The native gralloc check picks the variant set. A value of 2 (outside Android 9) selects
        // the API 29+ or the "71" files, 1 selects the "51" libui with the "71" host libui, and
        // any other value copies no libui files.
        int nret = NativeUtil.check_gralloc_version();
        VMOSLogger.e("needExtendArm afterUnpackRom nret " + nret + ",sdk:" + Build.VERSION.SDK_INT + ",isSupport32bit:" + isSupport32bit + " isSupport64bit:" + isSupport64bit);
        if (nret == 2 && AndroidVersion.ANDROID_9_0 != androidVersion) {
            if (Build.VERSION.SDK_INT >= 29) {
                String brand = Build.BRAND;
                // Only on Huawei or Honor hosts at API 29+, and only for a ROM without 64-bit
                // support, are init, adbd, sh and daemonsu replaced by their _10 copies. For
                // example, a 32-bit-only ROM on an API 30 Honor device with check value 2 gets
                // init_10 copied over init, and libui10.so over system/lib/libui.so.
                if (brand.toLowerCase().equals("huawei") || brand.toLowerCase().equals("honor")) {
                    if (!isSupport64bit) {
                        FileUtils.copyFileNotThrow(new File(rootfsPath, "init_10"), new File(rootfsPath, "init"));
                        FileUtils.copyFileNotThrow(new File(rootfsPath, "sbin/adbd_10"), new File(rootfsPath, "sbin/adbd"));
                        FileUtils.copyFileNotThrow(new File(rootfsPath, "system/bin/sh_10"), new File(rootfsPath, "system/bin/sh"));
                        File su10File = new File(rootfsPath, "system/xbin/daemonsu_10");
                        // The _10 daemonsu is optional in the image, so it is copied only when
                        // present, while the other _10 files are copied without a check.
                        if (su10File.exists()) {
                            FileUtils.copyFileNotThrow(su10File, new File(rootfsPath, "system/xbin/daemonsu"));
                        }
                    }
                }
                if (isSupport32bit) {
                    FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib/libui10.so"), new File(rootfsPath, "system/lib/libui.so"));
                    FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib/libhostlibui_10.so"), new File(rootfsPath, "system/lib/libhostlibui.so"));
                }
                if (isSupport64bit) {
                    FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib64/libui10.so"), new File(rootfsPath, "system/lib64/libui.so"));
                    FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib64/libhostlibui_10.so"), new File(rootfsPath, "system/lib64/libhostlibui.so"));
                }
            } else {
                if (isSupport32bit) {
                    FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib/libhostlibui71.so"), new File(rootfsPath, "system/lib/libhostlibui.so"));
                    FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib/libui71.so"), new File(rootfsPath, "system/lib/libui.so"));
                }
                if (isSupport64bit) {
                    FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib64/libhostlibui71.so"), new File(rootfsPath, "system/lib64/libhostlibui.so"));
                    FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib64/libui71.so"), new File(rootfsPath, "system/lib64/libui.so"));
                }
            }
        } else if (nret == 1) {
            if (isSupport32bit) {
                FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib/libui51.so"), new File(rootfsPath, "system/lib/libui.so"));
                FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib/libhostlibui71.so"), new File(rootfsPath, "system/lib/libhostlibui.so"));
            }
            if (isSupport64bit) {
                FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib64/libui51.so"), new File(rootfsPath, "system/lib64/libui.so"));
                FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib64/libhostlibui71.so"), new File(rootfsPath, "system/lib64/libhostlibui.so"));
            }
        }
        // Binder version 7 on a 32-bit-only ROM first saves the current libbinder, servicemanager
        // and healthd as _b64 copies, then installs the _b32 ones. The save must come before the
        // overwrite, or the 64-bit binder files would be lost. In every other case the _b64
        // copies, if a previous run left them, are restored.
        if (!isSupport64bit && NativeUtil.getBdVer() == 7) {
            FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib/libbinder.so"), new File(rootfsPath, "system/lib/libbinder_b64.so"));
            FileUtils.copyFileNotThrow(new File(rootfsPath, "system/bin/servicemanager"), new File(rootfsPath, "system/bin/servicemanager_b64"));
            FileUtils.copyFileNotThrow(new File(rootfsPath, "sbin/healthd"), new File(rootfsPath, "sbin/healthd_b64"));
            FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib/libbinder_b32.so"), new File(rootfsPath, "system/lib/libbinder.so"));
            FileUtils.copyFileNotThrow(new File(rootfsPath, "system/bin/servicemanager_b32"), new File(rootfsPath, "system/bin/servicemanager"));
            FileUtils.copyFileNotThrow(new File(rootfsPath, "sbin/healthd_b32"), new File(rootfsPath, "sbin/healthd"));
        } else {
            if (new File(rootfsPath, "system/lib/libbinder_b64.so").exists()) {
                FileUtils.copyFileNotThrow(new File(rootfsPath, "system/lib/libbinder_b64.so"), new File(rootfsPath, "system/lib/libbinder.so"));
                FileUtils.copyFileNotThrow(new File(rootfsPath, "system/bin/servicemanager_b64"), new File(rootfsPath, "system/bin/servicemanager"));
                FileUtils.copyFileNotThrow(new File(rootfsPath, "sbin/healthd_b64"), new File(rootfsPath, "sbin/healthd"));
            }
        }

        // Permissions and links are fixed only after all copies, so the replaced files also get
        // mode 777 and their links rebuilt; the Android 9 root gets an extra link pass.
        NativeUtil.nativeRunConmand("chmod -R 777 " + rootfsPath);
        NativeUtil.fixLink(rootfsPath + "/%s");
        if (AndroidVersion.ANDROID_9_0 == androidVersion) {
            NativeUtil.fixLink9(rootfsPath + "/%s");
        }
        repairAppProcessLink(vmId, romInfo);
        File patchFile = new File(rootfsPath, "vmos_patch.sh");
        // A ROM can carry its own vmos_patch.sh, which is handed to the native layer only when the
        // file exists.
        if (patchFile.exists()) {
            NativeUtil.deRootfs(patchFile.getAbsolutePath());
        }
        // Returns true whenever it gets here. A failed app_process repair surfaces as an exception
        // from repairAppProcessLink, not as false.
        return true;
    }

    /**
     * Installs the per-VM Romex files and then publishes the two prelinker libraries from the app
     * assets into the vmb directory. Any exception in these steps, including a missing asset, is
     * printed and turned into false. The try-with-resources blocks close each asset stream even
     * when publishing fails.
     */
    @SneakyThrows
    @Override
    public boolean prepareLinkers() {
        try {
            RomexInstaller.installRomexForVm(context.getApplicationContext(), vmId, romInfo.getAndroidVersion(),
                    romInfo.isSupport64bit(), romInfo.isSupport32bit());
            File bin = VMOSEnvironment.getVmbDir();
            File initlinker32 = new File(bin, "libprelinker32.so");
            File initlinker64 = new File(bin, "libprelinker64.so");
            VMOSLogger.d("copy assets initlinker");
            try (InputStream stream = context.getAssets().open("libprelinker32.so")) {
                RuntimeAssetInstaller.publishRuntimeAsset(stream, initlinker32);
            }
            try (InputStream stream = context.getAssets().open("libprelinker64.so")) {
                RuntimeAssetInstaller.publishRuntimeAsset(stream, initlinker64);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Runs patchRootfs against this VM's root directory for the given id.
     */
    @Override
    public boolean patchVmRoot(int id) {
        return patchRootfs(VMOSEnvironment.getVmRootDir(id).getAbsolutePath());
    }

    /**
     * Writes every guest-side config file under rootFsPath. These are the env info, the
     * properties, an empty netinfo properties file, the package black and white lists, the four
     * persist.* switches and the launcher filters. Paths starting with "/" are still resolved
     * under rootFsPath by the two-argument File constructor.
     */
    @Override
    public void writeConfigFiles(String rootFsPath, int id, VMOSEnvInfo envInfo, VMOSPropertyInfo propertyInfo) {
        writeEnvInfo(rootFsPath, envInfo);
        writeProperties(rootFsPath, id, envInfo, propertyInfo);

        Properties properties = new Properties();
        try {
            // Properties.store on an empty Properties writes no keys, so info.txt is created in
            // the guest with no entries. A failure here is printed and does not stop the remaining
            // files.
            FileUtils.forceMkdir(new File(rootFsPath, "data/misc/netinfo"));
            try (FileOutputStream fos = new FileOutputStream(new File(rootFsPath, "data/misc/netinfo/info.txt"))) {
                properties.store(fos, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            List<String> blacklist = propertyInfo.getPackageNameBlacklist();
            String blacklistJson = null;
            // A null blacklist leaves blacklistJson null, which makes writeConfigFile delete
            // forb_ins.txt rather than write it. Empty names are dropped, so ["a", "", "b"]
            // becomes {"appPackageNames":["a","b"]}.
            if (blacklist != null) {
                JSONObject object = new JSONObject();
                JSONArray blacklistArray = new JSONArray();
                for (int i = 0; i < blacklist.size(); i++) {
                    String packageName = blacklist.get(i);
                    if (!TextUtils.isEmpty(packageName)) {
                        blacklistArray.put(packageName);
                    }
                }

                object.put("appPackageNames", blacklistArray);
                blacklistJson = object.toString();
            }
            writeConfigFile(new File(rootFsPath, "/data/misc/pkgs/forb_ins.txt"), blacklistJson, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The whitelist goes through Gson (toJson true), while the blacklist above is already a
        // JSON string and is written as is.
        writeConfigFile(new File(rootFsPath, "/data/misc/pkgs/permit_ins.txt"), propertyInfo.getPackageNameWhitelist(), true);
        // With ADB disabled the port property is written as "0"; the three switches below are
        // written as "1" or "0".
        writeConfigFile(new File(rootFsPath, "/data/property/persist.adb.tcp.port"), propertyInfo.isEnableAdb() ? String.valueOf(propertyInfo.getAdbPort()) : "0", false);
        writeConfigFile(new File(rootFsPath, "/data/property/persist.clip.enable"), propertyInfo.isEnableClipboardPenetrate() ? "1" : "0", false);
        writeConfigFile(new File(rootFsPath, "/data/property/persist.noti.enable"), propertyInfo.isEnableNotificationPenetrate() ? "1" : "0", false);
        writeConfigFile(new File(rootFsPath, "/data/property/persist.root.enable"), propertyInfo.isEnableRoot() ? "1" : "0", false);

        LauncherConfig launcherConfig = propertyInfo.getLauncherConfig();
        // Without a launcher config both filter files are passed null and so are deleted.
        writeConfigFile(new File(rootFsPath, "/data/misc/pkgs/pkg_filter.txt"), launcherConfig == null ? null : launcherConfig.getLauncherPackageFilterList(), true);
        writeConfigFile(new File(rootFsPath, "/data/misc/pkgs/class_filter.txt"), launcherConfig == null ? null : launcherConfig.getLauncherClassFilterList(), true);
    }

    @SneakyThrows
    @Override
    public int startVm(final IVMOSEngineEventCallback callback) {
        try {
            final ApplicationInfo applicationInfo = context.getApplicationInfo();
            // sdkVersion is the app's target SDK, not the host's. It decides between symlinking
            // and copying the init linkers, and whether rpllk runs.
            int sdkVersion = applicationInfo.targetSdkVersion;
            boolean supportArm64 = romInfo.isSupport64bit();
            final AndroidVersion androidVersion = romInfo.getAndroidVersion();
            String rootPath = VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath();
            String dataDir = VMOSEnvironment.getDataDir();
            writeConfigFiles(rootPath, vmId, envInfo, propertyInfo);
            File socketDir = VMOSEnvironment.getVmSocketDir(vmId);
            final String socketDirPath = socketDir.getAbsolutePath();
            try {
                FileUtils.forceMkdir(VMOSEnvironment.getSocketRootDir());
            } catch (IOException ignored) {
            }
            try {
                FileUtils.forceMkdir(socketDir);
            } catch (IOException ignored) {
            }
            // Socket files from an earlier boot are removed so the guest services create fresh
            // ones. The rfopengles22501 name matches the 22501 port passed to vmtools_init below.
            FileUtils.deleteQuietly(new File(socketDirPath, "/start"));
            FileUtils.deleteQuietly(new File(socketDirPath, "/zygote"));
            FileUtils.deleteQuietly(new File(socketDirPath, "/zygote64"));
            FileUtils.deleteQuietly(new File(socketDirPath, "/zygote32"));
            FileUtils.deleteQuietly(new File(socketDirPath, "/zygote_mgr"));
            FileUtils.deleteQuietly(new File(socketDirPath, "/rfopengles22501"));
            FileUtils.deleteQuietly(new File(socketDirPath, "/rfserver"));
            FileUtils.deleteQuietly(new File(socketDirPath, "/rftouch22801"));
            FileUtils.deleteQuietly(new File(socketDirPath, "/rfaudio"));

            FileUtils.deleteQuietly(new File(rootPath, "dev/socket/bcs"));
            FileUtils.deleteQuietly(new File(rootPath, "dev/socket/bis"));
            FileUtils.deleteQuietly(new File(rootPath, "dev/socket/bhs"));

            // The battery level is either read from the host or taken from the custom level in
            // propertyInfo, and it ends up in the fake capacity file below.
            int batteryLevel = propertyInfo.isEnableBatteryStatusPenetrate() ? SensorUtil.getBatteryLevel(context) : propertyInfo.getCustomBatteryLevel();
            try {
                FileUtils.forceMkdir(new File(rootPath, "dev/socket"));
                FileUtils.forceMkdir(new File(rootPath, "dev/myproc"));
                FileUtils.forceMkdir(new File(rootPath, "data/myproc"));
                // dev/socket, dev/myproc and data/myproc are emptied, and the old property and
                // kmsg files are removed, so nothing from a previous boot is left in them. Any
                // exception in this block is only logged, and boot goes on with whatever was set
                // up.
                FileUtils.cleanDirectory(new File(rootPath, "dev/socket"));
                FileUtils.cleanDirectory(new File(rootPath, "dev/myproc"));
                FileUtils.deleteQuietly(new File(rootPath, "dev/__properties__"));
                FileUtils.deleteQuietly(new File(rootPath, "dev/__kmsg__"));
                FileUtils.cleanDirectory(new File(rootPath, "data/myproc"));
                NativeUtil.unlink(new File(rootPath, "storage/self/primary").getPath());
                NativeUtil.chmodTraverse(new File(rootPath, "dev").getAbsolutePath(), 0777);
                // This builds a small power_supply tree under the socket directory with capacity,
                // type, temp, voltage_now, status and online files. The battery status stays empty
                // until it is set to "Full" after the renderer starts.
                FileUtils.forceMkdir(new File(socketDirPath, "vmhal"));
                FileUtils.forceMkdir(new File(socketDirPath, "vmhal/power_supply"));
                FileUtils.forceMkdir(new File(socketDirPath, "vmhal/power_supply/battery"));
                FileUtils.forceMkdir(new File(socketDirPath, "vmhal/power_supply/dc"));
                FileUtils.forceMkdir(new File(socketDirPath, "vmhal/power_supply/usb"));
                FileUtils.forceMkdir(new File(socketDirPath, "log"));
                File capacityFile = new File(socketDirPath, "vmhal/power_supply/battery/capacity");
                capacityFile.createNewFile();
                FileUtils.writeStringToFile(capacityFile, String.valueOf(batteryLevel) + "\n");
                File typeFile = new File(socketDirPath, "vmhal/power_supply/battery/type");
                typeFile.createNewFile();
                FileUtils.writeStringToFile(typeFile, "Battery\n");
                (new File(socketDirPath, "/vmhal/power_supply/battery/temp")).createNewFile();
                (new File(socketDirPath, "/vmhal/power_supply/battery/voltage_now")).createNewFile();
                (new File(socketDirPath, "/vmhal/power_supply/battery/status")).createNewFile();
                File dcFile = new File(socketDirPath, "vmhal/power_supply/dc/type");
                dcFile.createNewFile();
                FileUtils.writeStringToFile(dcFile, "Mains");
                (new File(socketDirPath, "/vmhal/power_supply/dc/online")).createNewFile();
                (new File(socketDirPath, "/vmhal/power_supply/usb/type")).createNewFile();
                (new File(socketDirPath, "/vmhal/power_supply/usb/online")).createNewFile();
                // The host socket directory is linked into the guest as dev/socket/socket. The
                // ex_engine and ex_plugin links are then created through that link, so they land
                // inside the host socket directory.
                NativeUtil.symlink(socketDirPath, new File(rootPath, "dev/socket/socket").getAbsolutePath());
                NativeUtil.symlink(new File(dataDir, "osimg/socket/ex_engine").getAbsolutePath(),
                        new File(rootPath, "dev/socket/socket/ex_engine").getAbsolutePath());
                NativeUtil.symlink(new File(dataDir, "osimg/socket/ex_plugin").getAbsolutePath(),
                        new File(rootPath, "dev/socket/socket/ex_plugin").getAbsolutePath());
                File storageDir = new File(rootPath, "storage/emulated/0");
                if (!storageDir.exists()) {
                    storageDir.mkdirs();
                }
                // storage/self/primary was unlinked above and now points back at
                // storage/emulated/0, which is created first if missing.
                NativeUtil.symlink(storageDir.getAbsolutePath(), new File(rootPath, "storage/self/primary").getAbsolutePath());
                File my_logcat = new File(socketDirPath, "/log/__my_logcat__");
                // An existing guest logcat file is kept as __my_logcat__.bak, so the previous
                // run's log survives one more boot.
                if (my_logcat.exists()) {
                    FileUtils.moveFile(my_logcat, new File(socketDirPath, "/log/__my_logcat__.bak"));
                }

                cleanProcMaps(rootPath);
                File initlink32 = new File(rootPath, "system/bin/initlinker32");
                File initlink64 = new File(rootPath, "system/bin/initlinker64");
                FileUtils.deleteQuietly(initlink32);
                FileUtils.deleteQuietly(initlink64);
                String path = context.getApplicationInfo().nativeLibraryDir;
                // The 32-bit linker name is the solution tag's base name plus "32.so". The 64-bit
                // one is libylinker_bootstrap64.so for ylinker ROMs and otherwise the base name
                // plus "64.so", both taken from the app's native library directory.
                String initLink32TmpName = romInfo.getVMOSSolutionTag().getLinkerBaseName() + "32.so";
                File initlink32Tmp = new File(path, initLink32TmpName);
                String initLink64TmpName = isYlinkerSolution() ? "libylinker_bootstrap64.so" : (romInfo.getVMOSSolutionTag().getLinkerBaseName() + "64.so");
                File initlink64Tmp = new File(path, initLink64TmpName);
                // When the target SDK is 29 or higher the linkers are symlinked from the native
                // library directory. Otherwise they are copied, except that a ylinker 64-bit
                // linker is symlinked on both paths. No 64-bit linker is placed for a 32-bit-only
                // ROM.
                if (sdkVersion >= 29) {
                    NativeUtil.symlink(initlink32Tmp.getAbsolutePath(), initlink32.getAbsolutePath());
                    if (supportArm64) {
                        NativeUtil.symlink(initlink64Tmp.getAbsolutePath(), initlink64.getAbsolutePath());
                    }
                } else {
                    FileUtils.copyFile(initlink32Tmp, initlink32);
                    if (supportArm64) {
                        if (isYlinkerSolution()) {
                            NativeUtil.symlink(initlink64Tmp.getAbsolutePath(), initlink64.getAbsolutePath());
                        } else {
                            FileUtils.copyFile(initlink64Tmp, initlink64);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                VMOSLogger.e("环境初始化失败：%s", e.getMessage());
            }

            // Only for target SDK 28 or lower are the copied initlinkers paired with the
            // prelinkers in dataDir/vmb. The 64-bit pairing is skipped for ylinker ROMs, since
            // their linker is a symlink.
            if (sdkVersion <= 28) {
                VMOSLogger.d("rpllk initlinker");
                NativeUtil.rpllk(new File(rootPath, "system/bin/initlinker32").getAbsolutePath(), new File(dataDir, "vmb/libprelinker32.so").getAbsolutePath());
                if (!isYlinkerSolution()) {
                    NativeUtil.rpllk(new File(rootPath, "system/bin/initlinker64").getAbsolutePath(), new File(dataDir, "vmb/libprelinker64.so").getAbsolutePath());
                }
            }
            NativeUtil.setenvnames(romInfo.isNsdk());
            // The gralloc key is derived natively from four host build properties and is then
            // passed to the guest init as one argument.
            final String gralloc = NativeUtil.getgrallockeys(GeneralUtil.getSystemProperty("ro.hardware", ""), GeneralUtil.getSystemProperty("ro.product.board", ""), GeneralUtil.getSystemProperty("ro.board.platform", ""), GeneralUtil.getSystemProperty("ro.arch", ""));
            final int needExtendArm = NativeUtil.check_gralloc_version();

            envInfo.getImei();
            String macAdr = envInfo.getMac();
            String serialno = envInfo.getSerialno();
            int displayWidth = envInfo.getDisplayWidth();
            int displayHeight = envInfo.getDisplayHeight();
            int displayDpi = envInfo.getDisplayDpi();

            //是否是荣耀和华为手机
            int isHuaWei = 0;
            String huawei = "huawei";
            String brand = Build.BRAND;
            // Any brand matching "huawei" or "honor", ignoring case, sets isHuaWei to 1.
            if (brand.toLowerCase().equals(huawei) || brand.toLowerCase().equals("honor")) {
                isHuaWei = 1;
            }

            String init_cmd;
            // The init line holds, in order, width, height, dpi, a brand flag, MAC, serial,
            // gralloc key, gralloc check, root path and guest SDK. On host API 28+ the brand flag
            // is always 0. For example, a 1080x1920 at 320 dpi guest on such a host starts with
            // "<root>/init 1080 1920 320 0 ".
            if (Build.VERSION.SDK_INT >= 28) {
                init_cmd = new File(rootPath, "init").getAbsolutePath() + " " + displayWidth + " " + displayHeight + " " + displayDpi + " " +
                        0 + " " + macAdr + " " + serialno + " " + gralloc + " " + needExtendArm + " " + rootPath + " " + androidVersion.getSdkInt() + "\n";
            } else {
                init_cmd = new File(rootPath, "init").getAbsolutePath() + " " + displayWidth + " " + displayHeight + " " + displayDpi + " " +
                        isHuaWei + " " + macAdr + " " + serialno + " " + gralloc + " " + needExtendArm + " " + rootPath + " " + androidVersion.getSdkInt() + "\n";
            }
            File sh = new File(rootPath, "init_shell.sh");
            FileUtils.writeStringToFile(sh, init_cmd, "UTF-8");
            sh.setExecutable(true);
            // Only on Huawei or Honor hosts below API 28 are zygote and the zygote manager started
            // here, with a 7.1-specific 32/64 or 32-only variant. The hardware service listener is
            // started after them.
            if (Build.VERSION.SDK_INT < 28) {
                if (isHuaWei == 1) {
                    if (androidVersion == AndroidVersion.ANDROID_7_1) {
                        if (supportArm64) {
                            NativeUtil.startzygote_32_64(isHuaWei == 1);
                        } else {
                            NativeUtil.startzygote71_32(isHuaWei == 1);
                        }
                    } else {
                        NativeUtil.startzygote(isHuaWei == 1);
                    }
                    NativeUtil.zygote_mgr();
                    HwServiceLauncher.startHwServiceListener(context, socketDirPath, rootPath, supportArm64, androidVersion);
                }
            }
            // The qemu_pipe server runs on its own thread, as do the ashmem and audio servers
            // below, so startVm can go on to runVm while they are still starting.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    NativeUtil.start_pipe(applicationInfo.nativeLibraryDir, "qemu_pipe");
                }
            }).start();

            // The ashmem server is started only when both the app's target SDK and the host are at
            // API 29 or higher.
            if (applicationInfo.targetSdkVersion >= 29 && Build.VERSION.SDK_INT >= 29) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        NativeUtil.start_ashmem_server(new File(VMOSEnvironment.getVmSocketDir(vmId), "ashmem").getAbsolutePath());
                    }
                }).start();
            }
            CameraManagerUtil.getInstance().setHandler(handler);
            NativeAudioManagerUtil.getInstance().initNativeAudioManager(context, audioListener, isBindService);
            new Thread() {
                @Override
                public void run() {
                    // An Android 9 guest gets the audio player with a 48000 Hz rate; other guests
                    // use the overload without one.
                    if (AndroidVersion.ANDROID_9_0 == androidVersion) {
                        NativeAudioManagerUtil.startAudioPlayer(new File(socketDirPath, "/rfaudio").getAbsolutePath(), 48000);
                    } else {
                        NativeAudioManagerUtil.startAudioPlayer(new File(socketDirPath, "/rfaudio").getAbsolutePath());
                    }
                }
            }.start();

            // The native file check is skipped for Android 9. For other versions any set flag that
            // describeMissingFiles reports aborts the boot before runVm, with the missing items as
            // the exception message.
            if (AndroidVersion.ANDROID_9_0 != androidVersion) {
                int nret = NativeUtil.checkEnvBeforeRunVM(dataDir, VMOSEnvironment.formatVmId(vmId));
                String errFile = describeMissingFiles(nret);
                if (!TextUtils.isEmpty(errFile)) {
                    throw new Exception(errFile);
                } else {
                    Log.e("sunlog", "check return " + Integer.toBinaryString(nret));
                }
            }
            int nret = -1;
            nret = runVm(init_cmd, callback);

            try {
                int temp = androidVersion.getValue();
                VMOSLogger.d("vmtools_init " + temp);
                // The renderer is initialised only after runVm returns, at the guest display size.
                // Only then is rendererInitialized set, and a surface that was attached earlier is
                // re-applied to the new renderer.
                boolean ret = VMTools.vmtools_init(envInfo.getDisplayWidth(), envInfo.getDisplayHeight(), 22501, temp);
                if (!ret) {
                    throw new IllegalStateException("Renderer initialization failed");
                }
                rendererInitialized = true;
                if (hasSurface) {
                    VMTools.vmtools_resetup_window(surface, 0, 0, surfaceWidth, surfaceHeight, surfaceDensity);
                }
                File batteryRoot = new File(socketDirPath, "vmhal/power_supply/battery");
                // Once the renderer is up, the empty battery status file created earlier is set to
                // "Full".
                FileUtils.writeStringToFile(new File(batteryRoot, "status"), "Full\n", "UTF-8");
            } catch (IOException e) {
                VMOSLogger.e(e);
            }
            return nret;
        } catch (IOException e) {
            VMOSLogger.e(e);
            return -1;
        }
    }

    @SneakyThrows
    public static void repairAppProcessLink(int vmIndex, RomInfo romInfo) {
        final File initialSystemBin = VmInstancePaths.resolveSystemBinDir(new File(VMOSEnvironment.getDataDir()),
                VMOSEnvironment.formatOtId(vmIndex));
        if (initialSystemBin == null) {
            VMOSLogger.w("Preserving default app_process alias in symlinked system directory");
            return;
        }
        final int result =
                NativeUtil.repairDefaultAppProcessLink(initialSystemBin.getAbsolutePath(), romInfo.isSupport64bit());
        if (result < 0) {
            throw new IOException("Cannot repair default app_process alias: " + result);
        }
    }


    /**
     * Applies the config written by a full ROM extraction: it deletes the listed files, then the
     * listed directories, then rewrites content in each entry's file. It returns true when no
     * config exists. A path that fails isInsideRoot stops processing with false, after the earlier
     * steps have already run. The config file is deleted on both success and failure, so the same
     * update is never applied twice.
     */
    public boolean applyFullUpdate() {
        File configFile = VMOSEnvironment.getFullUpdateGradeConfigFile(vmId);
        File vmsDir = VMOSEnvironment.getVmRootDir(vmId);
        boolean isSuccess = true;
        if (configFile.exists()) {
            try {
                NativeLibraryInfo fullUpGradeConf = GsonUtilCore.fromJson(configFile, NativeLibraryInfo.class);
                if (fullUpGradeConf != null) {
                    if (fullUpGradeConf.getFileNames() != null) {
                        for (String name : fullUpGradeConf.getFileNames()) {
                            if (!isInsideRoot(name)) {
                                throw new IOException("Path outside VM root: " + name);
                            }
                            File file = new File(vmsDir, name);
                            file.delete();
                        }
                    }

                    if (fullUpGradeConf.getDirectories() != null) {
                        for (String name : fullUpGradeConf.getDirectories()) {
                            if (!isInsideRoot(name)) {
                                throw new IOException("Path outside VM root: " + name);
                            }
                            File file = new File(vmsDir, name);
                            FileUtils.deleteQuietly(file);
                        }
                    }

                    if (fullUpGradeConf.getEntries() != null) {
                        for (NativeLibraryInfo.LibraryEntry config : fullUpGradeConf.getEntries()) {
                            if (!isInsideRoot(config.getPath())) {
                                throw new IOException("Path outside VM root: " + config.getPath());
                            }
                            File targetFile = new File(vmsDir, config.getPath());
                            // For each entry, the file at its path has its label text replaced by
                            // its name, in the order the entries are listed.
                            FileUtils.replaceFileContent(targetFile, config.getLabel(), config.getName());
                        }
                    }
                }
            } catch (Exception e) {
                isSuccess = false;
                VMOSLogger.e(e);
            }

            FileUtils.deleteQuietly(configFile);
        }

        return isSuccess;
    }

    /**
     * The state becomes OFF on every call, even when the listener is not told. A first call with
     * code 0 leaves exitCode at 0, so a later non-zero code is still recorded and sent to the
     * listener.
     */
    @Override
    public void notifyStopped(int code, Throwable e) {
        setState(VmEngine.State.OFF);
        // Only the first exit code is recorded and reported
        if (exitCode != 0) {
            return;
        }
        exitCode = code;
        // The listener is read into a local first, so it is checked for null and called on the
        // same reference.
        VmEngine.Listener stateListener = listener;
        if (stateListener != null) {
            stateListener.onStopped(code, e);
        }
    }

    /**
     * Type 0 extracts the archive straight over the VM root and applies the full update config.
     * Type 1 extracts into the partial update staging directory and copies the diff across. Any
     * other type extracts nothing and returns false.
     */
    @Override
    public boolean unpackRom(Context context, String path, int upgradeType, SevenZUtils.OnSevenZProgressListener l) {
        boolean isSuccess = false;
        switch (upgradeType) {
            case 0:
                SevenZUtils.unzipArchiveWithProgressOrThrow(context, path, VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath(), l);
                isSuccess = applyFullUpdate();
                break;
            case 1:
                SevenZUtils.unzipArchiveWithProgressOrThrow(context, path, VMOSEnvironment.getPartUpGradeVmRootDir(vmId).getAbsolutePath(), l);
                isSuccess = applyPartUpdate();
                break;
        }

        return isSuccess;
    }

    /**
     * Copies modified files, deletes removed ones and copies added ones from the staging directory
     * into the VM root, in that order. On the first path that fails isInsideRoot, or the first
     * failed copy, it returns false and leaves the staging directory and config in place. A null
     * config skips straight to cleanup and returns true.
     */
    public boolean applyPartUpdate() {
        File vmsDir = VMOSEnvironment.getVmRootDir(vmId);
        File configFile = VMOSEnvironment.getPartUpGradeConfigDir(vmId);
        final PartUpdateConf config = GsonUtils.toObject(FileUtils.readFileString(configFile), PartUpdateConf.class);
        File upGradeRootDir = VMOSEnvironment.getPartUpGradeVmRootDir(vmId);
        if (config != null) {
            if (config.getModified_files() != null) {
                for (String name : config.getModified_files()) {
                    if (!isInsideRoot(name)) {
                        return false;
                    }
                    File sourceFile = new File(upGradeRootDir, name);
                    File targetFile = new File(vmsDir, name);
                    if (!FileUtils.copyFileWithFileChannel(sourceFile, targetFile)) {
                        return false;
                    }
                }
            }

            if (config.getDeleted_files() != null) {
                for (String deleteFile : config.getDeleted_files()) {
                    if (!isInsideRoot(deleteFile)) {
                        return false;
                    }
                    new File(vmsDir, deleteFile).delete();
                }
            }

            if (config.getAdded_files() != null) {
                for (String addFile : config.getAdded_files()) {
                    if (!isInsideRoot(addFile)) {
                        return false;
                    }
                    File sourceFile = new File(upGradeRootDir, addFile);
                    File targetFile = new File(vmsDir, addFile);
                    if (!FileUtils.copyFileWithFileChannel(sourceFile, targetFile)) {
                        return false;
                    }
                }
            }
        }
        FileUtils.deleteQuietly(upGradeRootDir);
        FileUtils.deleteQuietly(configFile);

        return true;
    }

    /**
     * Installs an APK in the guest and blocks until the guest reports back or TIMEOUT_MS passes.
     * The key is per VM and path, such as "install_app_3_/sdcard/a.apk", so installing the same
     * file twice at once fails with engine error 10008. Every failure is returned as
     * Result.failure rather than thrown.
     */
    @SneakyThrows
    @Override
    public Result installApp(String path, int flag) {
        String key = "install_app_" + vmId + "_" + path;
        Callback callback = null;
        try {
            File pathFile = new File(path);
            if (!pathFile.exists()) {
                throw new FileNotFoundException(path + " (file does not exist)");
            }

            try {
                callback = CallbackRegistry.register(key, false);
            } catch (IllegalStateException e) {
                throw new VMOSEngineException(10008);
            }
            // An empty reply means the request never reached the guest's install channel, so it
            // fails at once instead of waiting out the timeout.
            if (TextUtils.isEmpty(VMOSEngineImplDelegate.getInstance().installAppInRom(vmId, path, null, flag))) {
                throw new ConnectException("虚拟机安装通道未连接");
            }
            callback.await(TIMEOUT_MS, false);

            boolean isSuccess = false;
            // Only a Boolean true result counts as success. Any other result uses the guest's
            // error, or a generic failure when none was sent.
            if (callback.result instanceof Boolean) {
                isSuccess = Boolean.valueOf((Boolean) callback.result);
            }
            if (!isSuccess) {
                throw callback.error == null ? new Exception("安装失败") : callback.error;
            }

            return Result.succeed();

        } catch (Exception e) {
            VMOSLogger.w(e);
            return Result.failure(e);
        } finally {
            // Unregistering runs in every case, including when register threw and callback is
            // still null.
            CallbackRegistry.unregister(key, callback);
        }
    }

    @Override
    public void flushFramebuffer() {
        NativeUtil.forceFlushFramebuffer();
    }

    /**
     * The 64-bit ROM flag picks the input entry point, and any non-negative native return counts
     * as delivered. Both DEBUG branches make the same choice.
     */
    @Override
    public boolean sendTouchEvent(int x, int y, MotionEvent event, float pressure) {
        if (DEBUG) {
            if (romInfo.isSupport64bit()) {
                return VMTools.vmtools_input_event64(x, y, event, pressure) >= 0;
            } else {
                return VMTools.vmtools_input_event(x, y, event, pressure) >= 0;
            }
        } else {
            if (romInfo.isSupport64bit()) {
                return VMTools.vmtools_input_event64(x, y, event, pressure) >= 0;
            } else {
                return VMTools.vmtools_input_event(x, y, event, pressure) >= 0;
            }
        }
    }

    /**
     * Uses the same 64/32-bit choice and the same non-negative success rule as sendTouchEvent.
     */
    @Override
    public boolean sendKeyEvent(int action) {
        if (romInfo.isSupport64bit()) {
            return VMTools.vmtools_input_keyevent64(action) >= 0;
        }

        return VMTools.vmtools_input_keyevent(action) >= 0;
    }

    /**
     * Copies a host file into the VM root at inputDir and asks the engine server to scan it by its
     * path inside the guest. That path is found by removing the root prefix, so root .../vm1 with
     * inputDir "sdcard/a.obb" gives "/sdcard/a.obb". Canonical paths are tried first, with
     * absolute paths as the fallback.
     */
    @Override
    public boolean installAndScanFile(String path, String inputDir, IVMOSEngineEventCallback callback) {
        try {
            File vmsRoot = VMOSEnvironment.getVmRootDir(vmId);
            File targetObex = new File(vmsRoot, inputDir);
            BaseVmEngine.copyFile(new File(path), targetObex, callback);
            String obex;
            try {
                obex = targetObex.getCanonicalPath().replace(vmsRoot.getCanonicalPath(), "");
            } catch (Exception e) {
                obex = targetObex.getAbsolutePath().replace(vmsRoot.getAbsolutePath(), "");
            }
            SampleEngineServer.getInstance().scanRomFile(vmId, obex);
            Thread.sleep(200);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Tracks directory depth segment by segment and rejects a path as soon as ".." climbs above
     * the start. "a/../../b" goes 1, 0, -1 and is rejected, while "./x//y" is accepted because
     * empty and "." segments are skipped. A leading "/" only yields an empty first segment, so
     * "/etc" passes and still resolves under the VM root.
     */
    private static boolean isInsideRoot(String relativePath) {
        int depth = 0;
        for (String segment : relativePath.split("/")) {
            if (segment.equals("..")) {
                if (--depth < 0) {
                    return false;
                }
            } else if (!segment.isEmpty() && !segment.equals(".")) {
                depth++;
            }
        }
        return true;
    }

    /**
     * Writes value as a JSON string when toJson is set, otherwise as String.valueOf(value). Errors
     * are only logged, so one failed file does not stop the other config writes.
     */
    private void writeConfigFile(File file, Object value, boolean toJson) {
        try {
            // A missing value removes the config file
            if (value == null) {
                FileUtils.deleteQuietly(file);
                return;
            }
            String content = toJson ? GsonUtils.toJson(value) : String.valueOf(value);
            FileUtils.writeStringToFile(file, content);
            file.setReadable(true);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    /**
     * Replaces the guest proc directory with a fresh one that holds only cpuinfo, mounts, net, sys
     * and version, copied from the old one. The old directory is renamed to procTmp and deleted on
     * a background thread, so startVm does not wait for the delete.
     */
    private static void cleanProcMaps(String rootfsPath) {
        VMOSLogger.w("clean proc map* statu* start");

        File procFile = new File(rootfsPath, "proc");
        if (procFile.exists()) {
            try {
                // 移动proc文件夹
                final File tmpDir = new File(rootfsPath, "procTmp");
                procFile.renameTo(tmpDir);

                // copy基础目录
                procFile = new File(rootfsPath, "proc");
                procFile.mkdirs();
                // If one of these copies throws, the rest are skipped and the exception is only
                // logged. The guest then boots with a partial proc, and the old copy in procTmp is
                // not deleted.
                FileUtils.copyFile(new File(tmpDir, "cpuinfo"), new File(procFile, "cpuinfo"));
                FileUtils.copyFile(new File(tmpDir, "mounts"), new File(procFile, "mounts"));
                FileUtils.copyDirectory(new File(tmpDir, "net"), new File(procFile, "net"));
                FileUtils.copyDirectory(new File(tmpDir, "sys"), new File(procFile, "sys"));
                FileUtils.copyFile(new File(tmpDir, "version"), new File(procFile, "version"));

                // 清理操作，有可能会失败， 需要多次的重试
                new Thread() {
                    @Override
                    public void run() {
                        int retryCount = 0;
                        final int maxRetry = 3;

                        // The loop tries up to three times while procTmp still exists. Each pass
                        // first clears the "statu_" entries natively and then deletes the
                        // directory.
                        while (tmpDir.exists() && retryCount < maxRetry) {
                            try {
                                VMOSLogger.w("delete_file start delete proc");
                                NativeUtil.efficientDeleteFile(tmpDir.getAbsolutePath(), "statu_");
                                FileUtils.deleteDirectory(tmpDir);
                                VMOSLogger.w("delete_file end delete proc");
                            } catch (Throwable e) {
                                VMOSLogger.w(e);
                            }
                            retryCount += 1;
                        }
                    }
                }.start();

            } catch (Throwable e) {
                VMOSLogger.w(e);
            }

        }

        VMOSLogger.w("clean proc map* statu* end");
    }

    /**
     * The reverse of installAndScanFile: copies the named file out of the VM root to the host path
     * inputDir. It returns false on any exception and does not scan anything.
     */
    @Override
    public boolean installFile(String name, String inputDir, IVMOSEngineEventCallback callback) {
        try {
            BaseVmEngine.copyFile(new File(VMOSEnvironment.getVmRootDir(vmId), name), new File(inputDir), callback);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    // Decodes the bit flags returned by NativeUtil.checkEnvBeforeRunVM
    public String describeMissingFiles(int nret) {
        // With DEBUG false, the bits read as follows: 0x1 guestOSInfo, 0x20 sh mode and 0x40
        // prelinker64 are checked for every ROM. 0x2 and 0x100 are checked only for 32-bit ROMs,
        // and 0x4, 0x8, 0x10 and 0x80 only for 64-bit ones. For example, 0x22 on a 32-bit-only ROM
        // gives "initlinker32 not exist" and "/system/bin/sh mode error". An empty result means no
        // bit matched, and startVm then goes on to boot.
        String result = "";
        boolean bSupport64bit = false;
        boolean bSupport32bit = false;
        if (DEBUG) {
            bSupport64bit = romInfo.isSupport64bit();
            bSupport32bit = romInfo.isSupport32bit();
            if ((nret & 1) != 0) {
                result += "guestOSInfo not exist\n";
            }
        } else {
            bSupport64bit = romInfo.isSupport64bit();
            bSupport32bit = romInfo.isSupport32bit();
            if ((nret & 0x1) != 0) {
                result += "guestOSInfo not exist\n";
            }
        }
        if (bSupport32bit) {
            if ((nret & 0x2) != 0) {
                result += "initlinker32 not exist\n";
            }
        }
        if (DEBUG) {
            if (bSupport64bit) {
                if ((nret | 0x4) != 0) {
                    result += "initlinker64 not exist\n";
                }
            }
        } else {
            if (bSupport64bit) {
                if ((nret & 0x4) != 0) {
                    result += "initlinker64 not exist\n";
                }
            }
        }
        if (bSupport64bit) {
            if ((nret & 0x8) != 0) {
                result += "libui.so not exist\n";
            }
        }
        if (DEBUG) {
            if (bSupport64bit) {
                if ((nret & 0x2b) != 0) {
                    result += "libhostlibui.so not exist\n";
                }
            }
        } else {
            if (bSupport64bit) {
                if ((nret & 0x10) != 0) {
                    result += "libhostlibui.so not exist\n";
                }
            }
        }
        if ((nret & 0x20) != 0) {
            result += "/system/bin/sh mode error\n";
        }
        if ((nret & 0x40) != 0) {
            result += "libprelinker64.so not exist\n";
        }
        if (DEBUG) {
            if (bSupport64bit) {
                if ((nret ^ 0x5dfd) != 0) {
                    result += "initlinker64 interpreter error\n";
                }
            }
        } else {
            if (bSupport64bit) {
                if ((nret & 0x80) != 0) {
                    result += "initlinker64 interpreter error\n";
                }
            }
        }
        if (bSupport32bit) {
            if ((nret & 0x100) != 0) {
                result += "initlinker32 interpreter error\n";
            }
        }
        return result;
    }

    /**
     * All state is passed to the base engine, which holds the context, VM id, ROM info, env info,
     * properties and the bind-service flag used throughout this class.
     */
    public VmLauncher(Context context, int engineOsId, RomInfo romInfo, VMOSEnvInfo envInfo, VMOSPropertyInfo propertyInfo, boolean isBindService) {
        super(context, engineOsId, romInfo, envInfo, propertyInfo, isBindService);
    }
}
