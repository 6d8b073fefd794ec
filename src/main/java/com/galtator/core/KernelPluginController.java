/*
 * Drives a kernel-based virtual machine from ROM unpacking through boot, input and app
 * installation. Unpacking extracts an archive into a temporary directory, then either stages it as
 * an upgrade or discards it. Boot takes a per-VM plugin lock, recovers any pending upgrade and
 * prepares the plugin runtime. It then creates working directories, starts pipe and audio helper
 * threads, checks required files and initialises the native renderer before handing a built launch
 * command to start2Internal. Touch and key events go to native input functions, using the 64-bit
 * variants when the ROM supports them. Installing an app publishes a staged APK to a shared
 * directory, asks the guest to install it and waits on a registered callback.
 */
package com.galtator.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;

import callback.Callback;
import callback.CallbackRegistry;
import com.galtator.core.utils.CameraManagerUtil;
import com.galtator.core.utils.NativeAudioManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.VMKrnTools;
import com.galtator.env.VMOSEnvironment;
import com.galtator.env.VMOSKrnEnvironment;
import com.galtator.exception.VMOSEngineException;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.sdk.gradleplugin.KernelPluginManager;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;

class KernelPluginController extends BaseVmEngine {
    public static final boolean DEBUG = false;

    /**
     * Native input code treated as a transient failure; onTouchEvent returns true for it, while
     * other negative codes return false.
     */
    private static final int ERROR_INPUT_RETRY = -3;
    /**
     * Five minutes, the longest installApp waits on the guest's install callback.
     */
    private static final long INSTALL_TIMEOUT_MS = 300_000L;

    private final String loaderLibName = "libkrnloader.so";
    private final String kernelLibName = "libvmoskernel.so";
    private long lastUpdateTime = 0;
    private Boolean initialized = false;
    private String TAG = this.getClass().getName();
    /**
     * Zero means nothing reported yet; once notifyStatus stores a nonzero status here, later
     * statuses are no longer passed to the listener.
     */
    private int lastStatus = 0;
    /**
     * Volatile so a cancel issued on another thread is seen by the boot path; only set for the V2
     * kernel generation.
     */
    private volatile boolean cancelled;

    // 触摸注入调试计数
    private int consecutiveInputFailures = 0;
    /**
     * Per-gesture counters: reset on ACTION_DOWN and summarised in one log line on UP or CANCEL.
     */
    private int touchEventCount = 0;
    private int touchFailureCount = 0;
    private long touchStartTime = 0;
    private int touchStartX = 0;
    private int touchStartY = 0;

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean importFile(String src, String dst, IVMOSEngineEventCallback callback) {
        VMOSLogger.w("Kernel file import requires the unified file service");
        return false;
    }

    @Override
    public boolean exportFile(String src, String dst, IVMOSEngineEventCallback callback) {
        VMOSLogger.w("Kernel file export requires the unified file service");
        return false;
    }

    @Override
    public boolean onKeyInput(int keycode) {
        return true;
    }

    public KernelPluginController(Context context, int vmId, RomInfo romInfo, VMOSEnvInfo envInfo, VMOSPropertyInfo
            propInfo, boolean systemRomMode) {
        super(context, vmId, romInfo, envInfo, propInfo, systemRomMode);
        // Native kernel tools learn the VM's socket and root directories here, before any unpack
        // or boot call.
        VMKrnTools.initKrnSysDir(
                VMOSEnvironment.getVmSocketDir(vmId).getAbsolutePath(),
                VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath());
    }

    @Override
    public boolean unpackRom(Context context, String romFile, int romType, final SevenZUtils.OnSevenZProgressListener
            taskBaseUpdate)
            throws IOException {
        // Type 0 goes straight to staging; every other type runs the plugin manager's upgrade
        // check before anything is unpacked.
        if (romType != 0) {
            KernelPluginManager.requireNoPluginsForUpgrade(vmId);
        }
        return unpackKernelPlugin(context, romFile, romType, taskBaseUpdate);
    }

    private boolean unpackKernelPlugin(Context context, String romFile, int romType,
                                       SevenZUtils.OnSevenZProgressListener progressCallback) throws IOException {
        // The temporary directory is wiped and recreated so files from an earlier unpack never mix
        // with this archive.
        File dstTmpDir = VMOSKrnEnvironment.getRomTmpUnpackDstDir(vmId);
        if (dstTmpDir.exists())
            FileUtils.forceDelete(dstTmpDir);
        FileUtils.forceMkdir(dstTmpDir);

        File protocol = new File(dstTmpDir, "kernel-plugin-protocol");
        // File.exists follows links, so a dangling symlink reports false; the isSymlink test makes
        // sure such an entry is removed too.
        if (protocol.exists() || FileUtils.isSymlink(protocol))
            FileUtils.forceDelete(protocol);

        SevenZUtils.unzipArchiveWithProgressOrThrow(context, romFile, dstTmpDir.getAbsolutePath(),
                progressCallback);

        // For type 0 the extracted tree is staged as an upgrade, and the finally deletes the
        // temporary directory whether staging returns or throws.
        if (romType == 0) {
            try {
                return stageUpgrade();
            } finally {
                FileUtils.deleteQuietly(dstTmpDir);
            }
        }

        // For type 1 the result comes from shouldRetry, and the temporary directory is deleted
        // afterwards; any other type returns false.
        if (romType == 1) {
            boolean retry = shouldRetry();
            FileUtils.deleteQuietly(dstTmpDir);
            return retry;
        }

        return false;
    }

    /**
     * Reads the same temporary unpack directory, so it must run after extraction and before that
     * directory is deleted.
     */
    public boolean stageUpgrade() throws IOException {
        KernelPluginManager.stageRomUpgrade(vmId, VMOSKrnEnvironment.getRomTmpUnpackDstDir(vmId));
        return true;
    }

    public boolean shouldRetry() {
        return true;
    }

    private String resolveKernelSoPath() {
        // V2 kernels let KernelLibraryResolver pick the library from the app's native library
        // directory, passing null when that directory is unset.
        boolean isKernelV2 = KernelLibraryResolver.isKernelV2(romInfo);

        if (isKernelV2) {
            ApplicationInfo applicationInfo = context.getApplicationContext().getApplicationInfo();
            String nativeLibDir = applicationInfo.nativeLibraryDir;
            File nativeLibraryDir = nativeLibDir == null ? null : new File(nativeLibDir);
            File kernelLib = KernelLibraryResolver.resolveLibraryFile(nativeLibraryDir);

            return kernelLib.getAbsolutePath();
        }

        // 直接使用 nativeLibraryDir，找不到时回退到 osimg
        try {
            // Older kernels prefer the kernel library in the native library directory; a missing
            // file, a null directory or any thrown error falls back to the copy under the VM root.
            String nativeLibDir = context.getApplicationContext().getApplicationInfo().nativeLibraryDir;
            if (nativeLibDir != null) {
                File so = new File(nativeLibDir, kernelLibName);
                if (so.isFile()) {
                    return so.getAbsolutePath();
                } else {
                    VMOSLogger.e("kernel so not in nativeLibraryDir, fallback to osimg: " + so.getAbsolutePath());
                }
            }
        } catch (Throwable t) {
            VMOSLogger.e("resolveKernelSoPath failed, fallback to osimg: " + t);
        }
        return VMOSKrnEnvironment.getKrnSoBaseVmRoot(vmId).getAbsolutePath();
    }

    /**
     * Order matters: directories, kernel preparation, command, helper threads, file check,
     * renderer, then launch. StartupFailureException is rethrown through both catch layers; every
     * other failure becomes -1.
     */
    private int initRenderer(IVMOSEngineEventCallback callback) {
        try {
            String dataDir = VMOSEnvironment.getDataDir();
            String soDir = VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath();

            // Directory creation failures are only logged; boot continues and may fail later in
            // the file check.
            try {
                FileUtils.forceMkdir(VMOSKrnEnvironment.getKrnTmpDir(vmId));
            } catch (IOException e) {
                VMOSLogger.e("ERROR:" + e.toString());
            }

            try {
                FileUtils.forceMkdir(VMOSKrnEnvironment.getKrnSharedDirInHost(vmId));
            } catch (IOException e) {
                VMOSLogger.e("ERROR:" + e.toString());
            }

            startKernel(soDir, vmId, envInfo, propertyInfo);

            String krnloader = new File(context.getApplicationContext().getApplicationInfo
                    ().nativeLibraryDir, loaderLibName).getAbsolutePath();
            String soPath = resolveKernelSoPath();

            // The parts are joined with single spaces, giving "<nativeLibraryDir>/libkrnloader.so
            // --file <soPath>", and the result of KernelLaunchCommand.build replaces that string.
            String[] cmdParams = new String[]{krnloader, "--file", soPath};
            StringBuilder cmdSb = new StringBuilder();
            for (int i = 0; i < cmdParams.length; i++) {
                String cmdItem = cmdParams[i];
                cmdSb.append(cmdItem);
                if (i != cmdParams.length - 1) {
                    cmdSb.append(" ");
                }
            }
            String cmd = cmdSb.toString();
            KernelLaunchCommand launchCommand = new KernelLaunchCommand(envInfo, context, cmd, vmId, romInfo.isNsdk());
            cmd = launchCommand.build();

            // The pipe is started on its own thread, so initRenderer does not wait on start_pipe.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    NativeUtil.start_pipe(context.getApplicationContext().getApplicationInfo().nativeLibraryDir, "vknel_pipe");
                }
            }).start();

            // Camera handler and native audio manager are set before the playback thread starts
            // using the rfaudio socket path.
            CameraManagerUtil.getInstance().setHandler(cameraHandler);
            NativeAudioManagerUtil.getInstance().initNativeAudioManager(context, audioRecorder, audioStream);

            new Thread() {
                @Override
                public void run() {
                    String audiofile = new File(VMOSEnvironment.getVmSocketDir(vmId), "/rfaudio").getAbsolutePath();
                    NativeAudioManagerUtil.startAudioPlayer(audiofile);
                }
            }.start();

            // The native check returns bit flags; any resulting message aborts boot with an
            // Exception that the outer catch turns into -1.
            String missingFilesStr = getMissingFilesMessage(NativeUtil.checkEnvBeforeRunVMKrn(dataDir,
                    VMOSEnvironment.formatVmId(vmId)));
            if (!TextUtils.isEmpty(missingFilesStr)) {
                throw new Exception(missingFilesStr);
            }

            int width = envInfo.getDisplayWidth();
            int height = envInfo.getDisplayHeight();
            int pid = 22501;
            int export_gpu = KernelLibraryResolver.isKernelV2(romInfo) ? 15 : 103;

            // On success the renderer is marked ready, and a window recorded before the renderer
            // existed (windowResetNeeded) is applied now with the stored surface, size and scale.
            if (VMKrnTools.vmkrntools_init(width, height, pid, export_gpu)) {
                this.rendererInitialized = true;
                if (this.windowResetNeeded) {
                    VMKrnTools.vmkrntools_resetup_window(this.surface, 0, 0, this.windowWidth, this.windowHeight, this
                            .windowScale);
                }
            } else {
                throw new IllegalStateException("Kernel renderer initialization failed");
            }

            try {
                // Cancellation is checked on both sides of the launch for V2: before it, -1 is
                // returned without launching; after it, the thrown exception is caught below and
                // also yields -1.
                if (KernelLibraryResolver.isKernelV2(romInfo) && cancelled) {
                    return -1;
                }
                int result = start2Internal(cmd, callback);
                if (KernelLibraryResolver.isKernelV2(romInfo) && cancelled) {
                    throw new IllegalStateException("A15 generation launch was cancelled");
                }
                return result;
            } catch (Throwable t) {
                // The catch takes every Throwable, so StartupFailureException is singled out and
                // passed up unchanged.
                if (t instanceof StartupFailureException) {
                    throw (StartupFailureException) t;
                }
                VMOSLogger.e("throw:" + t.toString());
                t.printStackTrace();
                return -1;
            }
        } catch (Exception e) {
            if (e instanceof StartupFailureException) {
                throw (StartupFailureException) e;
            }
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public int start2(IVMOSEngineEventCallback callback) {
        // A cancelled V2 launch returns before taking the lock. The guard stays held through
        // recovery, runtime preparation and the whole renderer start, and try-with-resources
        // releases it even if initRenderer throws.
        if (KernelLibraryResolver.isKernelV2(romInfo) && cancelled) {
            return -1;
        }
        try (KernelPluginManager.Guard ignored = KernelPluginManager.lock(vmId)) {
            VmRomInstaller.recoverKernelUpgrade(vmId);
            KernelPluginManager.prepareRuntimeForBoot(vmId);
            return initRenderer(callback);
        } catch (IOException e) {
            // Only IOException is mapped to -1 here; other exceptions propagate to the caller.
            VMOSLogger.e("Kernel plugin boot preparation failed: " + e);
            return -1;
        }
    }

    /**
     * Example: flags 3 on a 32-bit-capable ROM give "guestOSInfo not exist\nlibvmoskernel.so not
     * exist\n"; bit 2 is ignored without 32-bit support, and 0 gives an empty string.
     */
    public String getMissingFilesMessage(int fileCheckR) {
        StringBuilder builder = new StringBuilder();
        if ((fileCheckR & 1) != 0) {
            String msg = "guestOSInfo not exist";
            builder.append(msg + "\n");
        }
        if (romInfo.isSupport32bit() && (fileCheckR & 2) != 0) {
            String msg = kernelLibName + " not exist";
            builder.append(msg + "\n");
        }
        return builder.toString();
    }

    @Override
    public Result installApp(String apkPath, int userId) {
        ApkStage stagedApk = null;
        Callback cb = null;
        // The identifier is unique per VM and APK path; a registration refused with
        // IllegalStateException becomes engine error 10008.
        String apkInstallIdent = "install_app_" + vmId + "_" + apkPath;
        try {
            File file = new File(apkPath);
            try {
                cb = CallbackRegistry.register(apkInstallIdent, false);
            } catch (IllegalStateException e) {
                throw new VMOSEngineException(10008);
            }
            // The APK is staged under the VM root and published in the host shared directory; the
            // guest reaches it through the VM-side shared path with the same file name.
            stagedApk = ApkStage.stage(
                    file,
                    new File(VMOSEnvironment.getVmRootDir(vmId), "apk-staging"),
                    VMOSKrnEnvironment.getKrnSharedDirInHost(vmId));
            File krnTempSrcApkFile = new File(
                    VMOSKrnEnvironment.getKrnSharedDirInVm(vmId),
                    stagedApk.getStagedFile().getName());
            VMOSLogger.i("APK staging published, VM=%d", vmId);
            String result = VMOSEngineImplDelegate.getInstance().installAppInRom(vmId, apkPath,
                    krnTempSrcApkFile.getAbsolutePath(), userId);
            // An empty reply from the guest is treated as a broken install channel rather than a
            // failed install.
            if (TextUtils.isEmpty(result)) {
                throw new ConnectException("Guest package installation channel is disconnected");
            }
            cb.await(INSTALL_TIMEOUT_MS, false);
            // Success requires the callback result to be Boolean true; otherwise the callback's
            // own error, or a generic one, is thrown and returned as Result.failure.
            boolean success = cb.result instanceof Boolean && (boolean) cb.result;
            if (!success) {
                throw cb.error == null ? new Exception("Package installation failed") : cb.error;
            }
            return Result.succeed();
        } catch (Exception e) {
            e.printStackTrace();
            return Result.failure(e);
        } finally {
            // Unregistering runs even when registration failed and cb is null; closing the staged
            // copy only logs an IOException so it cannot mask the result.
            CallbackRegistry.unregister(apkInstallIdent, cb);
            if (stagedApk != null) {
                try {
                    stagedApk.close();
                } catch (IOException e) {
                    VMOSLogger.w(e);
                }
            }
        }
    }

    private void notifyStatus(int status) {
        notifyStatus(status, null);
    }

    @Override
    public void notifyStatus(int status, Throwable error) {
        // The engine is switched OFF on every call, even when the status report itself is
        // suppressed.
        setState(EngineState.OFF);
        // 只上报第一次出现的状态
        if (lastStatus == 0) {
            lastStatus = status;
            if (statusListener != null) {
                statusListener.onError(status, error);
            }
        }
    }

    @Override
    public boolean onTouchEvent(int x, int y, MotionEvent event, float pressure) {
        // A null event gives action -1, which matches no gesture branch but is still counted and
        // injected.
        int action = event != null ? event.getActionMasked() : -1;

        // 每手势第一帧：重置计数器并记录起跑
        if (action == MotionEvent.ACTION_DOWN) {
            touchEventCount = 0;
            touchFailureCount = 0;
            touchStartTime = SystemClock.uptimeMillis();
            touchStartX = x;
            touchStartY = y;
        }
        touchEventCount++;

        // The 64-bit native entry point is used whenever the ROM supports 64-bit.
        int out = romInfo.isSupport64bit()
                ? VMKrnTools.vmkrntools_input_event64(x, y, event, pressure)
                : VMKrnTools.vmkrntools_input_event(x, y, event, pressure);

        if (out < 0) {
            touchFailureCount++;
        }

        // 手势结束（UP / CANCEL）：输出整段摘要，方便一次手势看全貌
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            VMOSLogger.i("%d 触摸笔画结束 事件=%d 失败=%d 起点=(%d,%d) 终点=(%d,%d) 耗时=%dms %s",
                    vmId,
                    touchEventCount, touchFailureCount,
                    touchStartX, touchStartY,
                    x, y,
                    SystemClock.uptimeMillis() - touchStartTime,
                    action == MotionEvent.ACTION_CANCEL ? "取消" : "抬起");
        }

        // 失败日志限流：前 5 次前缀打印，之后每 100 次提醒一次，避免淹没日志
        if (out < 0) {
            // Example: failures 1 to 5 are logged, then only the 100th, 200th and so on.
            consecutiveInputFailures++;
            if (consecutiveInputFailures <= 5 || consecutiveInputFailures % 100 == 0) {
                VMOSLogger.w("%d 触摸注入失败 rc=%d action=%d x=%d y=%d 连续第 %d 次",
                        vmId, out, action, x, y, consecutiveInputFailures);
            }
            return out == ERROR_INPUT_RETRY;
        }
        // The first success after a failure run logs how long the run was and resets the counter.
        if (consecutiveInputFailures > 0) {
            VMOSLogger.w("%d 触摸注入恢复，之前连续失败 %d 次", vmId, consecutiveInputFailures);
            consecutiveInputFailures = 0;
        }
        return true;
    }

    @Override
    public boolean sendKeyEvent(int keycode) {
        int out = romInfo.isSupport64bit() ?
                VMKrnTools.vmkrntools_input_keyevent64(keycode) :
                VMKrnTools.vmkrntools_input_keyevent(keycode);
        // Any non-negative native code counts as delivered.
        boolean ret = out >= 0;

        return ret;
    }

    @Override
    public void flushFramebuffer() {
        VMKrnTools.vmkrntools_reflushFramebuffer();
    }

    @Override
    public void startKernel(String path, int id, VMOSEnvInfo envInfo, VMOSPropertyInfo propertyInfo) {
        // Delegates to prepareKernel; initRenderer calls this before building the launch command.
        prepareKernel(path, id, envInfo, propertyInfo);
    }

    @Override
    public void cancel() {
        // Only V2 records cancellation for the boot checks; base cancellation runs for every
        // generation.
        if (KernelLibraryResolver.isKernelV2(romInfo)) {
            cancelled = true;
        }
        super.cancel();
    }
}
