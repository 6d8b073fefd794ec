/*
 * Stages kernel plugin install and uninstall requests in a per-VM "plugin-state" directory,
 * reports plugin state by reading marker files there, and prepares runtime scripts before the
 * guest boots; the plugin work itself happens in the guest on its next boot. install and uninstall
 * first take lock(vmId), which holds an in-process per-VM lock plus a file lock on ".lock". They
 * then run upgrade recovery, check the ROM, the protocol file and that the VM is shut down, build
 * a randomly named staging directory, and finally rename it to "<name>.pending" through
 * publishRequest. getState derives its answer from the ".status", ".pending", ".transaction" and
 * ".installed" entries, and recordBootFailure writes "FAILED" plus a request id into ".status" for
 * getState to match. Metadata goes through writeMetadata (temp file, fsync, rename), followed by
 * syncDirectory so that renames survive a crash.
 */
package com.galtator.sdk.gradleplugin;

import android.system.Os;
import android.system.OsConstants;

import com.galtator.core.KernelUpgradeRecovery;
import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.model.GuestSystemProfile;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSStateInfo;
import com.galtator.provider.VMOSProviderResolver;
import com.galtator.sdk.PluginState;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.listeners.OnVMOSProgressListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.SyncFailedException;
import java.nio.channels.FileLock;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import lombok.SneakyThrows;

/**
 * <p>
 * 内核插件管理器，负责 ROOT、GMS 和 Magisk 插件的安装、卸载和状态查询。
 * ROOT 与 GMS 插件要求 Android 7.1 ARM64 内核 ROM，Magisk 要求 Android 15 内核 ROM。
 */
public final class KernelPluginManager {

    /**
     * Expected SHA-256 of the copied ROOT archive; install rejects any other archive for this
     * type.
     */
    private static final String ROOT_ARCHIVE_SHA256 =
            "b69014c83290e42114356955271301a70a3c4563d87bd2ca40756817a39bbbd2";
    /**
     * Expected SHA-256 of the copied GOOGLE_SERVICE archive, checked the same way as the ROOT
     * digest.
     */
    private static final String GMS_ARCHIVE_SHA256 =
            "be5e3b3fe301c0d1acf4542a80566dc6bdcad7457117d7a7b1ded94c988b0a71";

    /**
     * One ReentrantLock per VM id, shared by every lock() call in this process; putIfAbsent makes
     * racing threads end up with the same instance, and no code here ever removes an entry.
     */
    private static final ConcurrentHashMap<Integer, ReentrantLock> LOCK_REGISTRY = new ConcurrentHashMap<>();

    /**
     * Handle returned by lock(): it owns the per-VM process lock, the open ".lock" file and the
     * FileLock on it, and close releases them in reverse order of acquisition. It must be closed
     * on the thread that called lock, because ReentrantLock.unlock throws
     * IllegalMonitorStateException on any other thread.
     */
    public static final class Guard implements AutoCloseable {
        private final ReentrantLock lock;
        private final RandomAccessFile file;
        private final FileLock fileLock;

        private Guard(ReentrantLock lock, RandomAccessFile file, FileLock fileLock) {
            this.lock = lock;
            this.file = file;
            this.fileLock = fileLock;
        }

        /**
         * SneakyThrows lets IOException from release or close escape without being declared.
         */
        @Override
        @SneakyThrows
        public void close() {
            // The nested finally blocks still close the file and unlock the process lock when
            // release throws, so a failed release cannot leave the VM locked for other threads.
            try {
                fileLock.release();
            } finally {
                try {
                    file.close();
                } finally {
                    lock.unlock();
                }
            }
        }
    }

    /**
     * <p>
     * 查询指定虚拟机上插件的当前状态。
     * <p>
     * 状态查询基于插件状态目录中的标记文件（status/pending/installed/transaction），
     * 而非仅检查文件存在性，确保能准确反映安装/卸载操作的异步状态。
     * <p>
     * 支持 {@link PluginType#ROOT}、{@link PluginType#GOOGLE_SERVICE} 和 {@link PluginType#MAGISK} 类型。
     * <p>
     * 注意：此方法会执行文件 I/O。
     *
     * @param vmId 虚拟机 ID
     * @param type 插件类型
     * @return 插件当前状态；类型不支持时返回 {@link PluginState#NOT_INSTALLED}，读取失败时返回 {@link PluginState#FAILED}
     */
    public static PluginState getState(int vmId, PluginType type) {
        // Only these three types have state files; any other type falls through to NOT_INSTALLED
        // without touching the disk.
        if (type == PluginType.ROOT || type == PluginType.GOOGLE_SERVICE || type == PluginType.MAGISK) {
            try {
                // A ROM upgrade that wrote "prepared" but not "committed" reports FAILED for every
                // plugin type, whatever that plugin's own files say.
                File upgrade = new File(vmDataDir(vmId), ".rom-upgrade");
                if (new File(upgrade, "prepared").exists() && !new File(upgrade, "committed").exists()) {
                    return PluginState.FAILED;
                }
                // On an Android 15 kernel ROM, GOOGLE_SERVICE state comes from
                // GooglePluginInstaller instead of the marker files below.
                if (type == PluginType.GOOGLE_SERVICE && GuestSystemProfile.isA15Kernel(
                        VMOSProviderResolver.findRomInfo(vmId))) {
                    return GooglePluginInstaller.readState(pluginStateDir(vmId));
                }
                if (type == PluginType.MAGISK) {
                    // MAGISK is meaningful only on an Android 15 kernel whose protocol file reads
                    // "2" or "3"; every other combination reports FAILED, even when nothing was
                    // ever installed.
                    if (GuestSystemProfile.isA15Kernel(VMOSProviderResolver.findRomInfo(vmId))
                            && ("2".equals(readStateLine(new File(vmDataDir(vmId), "kernel-plugin-protocol")))
                            || "3".equals(readStateLine(new File(vmDataDir(vmId), "kernel-plugin-protocol"))))) {
                        File stateDir = pluginStateDir(vmId);
                        return MagiskStateInspector.resolveState(stateDir);
                    }
                    return PluginState.FAILED;
                }
                String name = pluginTypeName(type);
                File stateDir = pluginStateDir(vmId);
                // First line of "<name>.status", such as "INSTALLED" or "FAILED";
                // recordBootFailure writes "FAILED" followed by the request id on the second line.
                String status = readStateLine(new File(stateDir, name + ".status"));
                File pending = new File(stateDir, name + ".pending");
                // While a request is pending, FAILED is reported only when the failure names this
                // same request. For example, status "FAILED\nA" with pending request.id "B" gives
                // PENDING_INSTALL, because "A" belonged to an earlier request.
                if (pending.isDirectory()) {
                    // readStateSecondLine needs the status file to exist; that holds here, because
                    // the "FAILED" first line was just read from it.
                    if ("FAILED".equals(status) && readStateLine(new File(pending, "request.id"))
                            .equals(readStateSecondLine(new File(stateDir, name + ".status")))) {
                        return PluginState.FAILED;
                    }
                    // Only the exact action "uninstall" gives PENDING_UNINSTALL; any other value,
                    // including a missing action file read as "", counts as a pending install.
                    return "uninstall".equals(readStateLine(new File(pending, "action")))
                            ? PluginState.PENDING_UNINSTALL : PluginState.PENDING_INSTALL;
                }
                if ("FAILED".equals(status)) {
                    return PluginState.FAILED;
                }
                // A transaction left without a pending request means boot-time processing stopped
                // midway; install and uninstall refuse to run until the VM restarts.
                if (new File(stateDir, name + ".transaction").exists()) {
                    return PluginState.FAILED;
                }
                // INSTALLED needs both the status text and the ".installed" directory; either one
                // alone reads as NOT_INSTALLED.
                return "INSTALLED".equals(status) && new File(stateDir, name + ".installed")
                        .isDirectory() ? PluginState.INSTALLED : PluginState.NOT_INSTALLED;
            } catch (IOException error) {
                VMOSLogger.e("Kernel plugin state read failed: " + error);
                return PluginState.FAILED;
            }
        }
        return PluginState.NOT_INSTALLED;
    }

    /**
     * <p>
     * 安装指定类型的内核插件。
     * <p>
     * 安装是异步操作，调用本方法仅将安装请求写入插件状态目录，
     * 实际安装在 VM 下次启动时完成。
     * 可通过 {@link #getState(int, PluginType)} 轮询安装进度。
     * <p>
     * 虚拟机必须处于关机状态。
     *
     * @param vmId          虚拟机 ID
     * @param type          插件类型
     * @param sourceApk     插件文件
     * @param callback      进度回调，可为 {@code null}
     * @return {@code true} 表示请求成功写入或插件已安装，{@code false} 表示失败
     */
    @SneakyThrows
    public static boolean install(int vmId, PluginType type, File sourceApk,
            OnVMOSProgressListener callback) {
        // On an Android 15 kernel ROM, GOOGLE_SERVICE installs go straight to
        // GooglePluginInstaller, without this method's lock or staging.
        if (type == PluginType.GOOGLE_SERVICE && GuestSystemProfile.isA15Kernel(
                VMOSProviderResolver.findRomInfo(vmId))) {
            return GooglePluginInstaller.installOffline(vmId, sourceApk, callback);
        }
        // Both paths are declared outside the try so that finally can delete them whether staging
        // succeeds or fails.
        File rawArchive = null;
        File candidate = null;
        // The lock is held for the whole staging, and upgrade recovery runs first so that
        // leftovers from an interrupted ROM upgrade are settled before the checks below.
        try (Guard guard = lock(vmId)) {
            KernelUpgradeRecovery.recoverUpgrade(vmId);
            checkPluginPreconditions(vmId, type);
            // checkPluginPreconditions accepts protocols "2" and "3" for MAGISK, but installing
            // needs "3"; uninstall still works under "2".
            if (type == PluginType.MAGISK
                    && !"3".equals(readStateLine(new File(vmDataDir(vmId), "kernel-plugin-protocol")))) {
                throw new IOException("Magisk installation requires ROM protocol 3");
            }
            String name = pluginTypeName(type);
            File state = pluginStateDir(vmId);
            if (type == PluginType.MAGISK) {
                MagiskStateInspector.ensureNoCleanupPending(state);
            }
            // A leftover transaction or an existing pending request blocks a new request, so at
            // most one "<name>.pending" exists at a time.
            if (new File(state, name + ".transaction").exists()) {
                throw new IOException("Plugin recovery requires a VM restart");
            }
            if (new File(state, name + ".pending").exists()) {
                throw new IOException("A plugin operation is pending");
            }
            // An installed plugin makes install succeed at once, without copying the source file.
            if (getState(vmId, type) == PluginState.INSTALLED) {
                return true;
            }
            // A "magisk.installed" directory whose state is not INSTALLED is not overwritten.
            if (type == PluginType.MAGISK && new File(state, "magisk.installed").exists()) {
                throw new IOException("Magisk installation has no matching successful receipt");
            }
            // The archive copy is created inside the state directory, so it sits on the same
            // filesystem as the staging directory and is removed in finally.
            rawArchive = File.createTempFile(name + "-archive-", ".zip", state);
            // Progress runs 0, 0–5 while copying, 5, the build, 95, 98 and 100; a null callback
            // gives the tracker a null forwarder.
            final ZipExpansionTracker expansionTracker = new ZipExpansionTracker(
                    callback == null ? null : new ProgressForwarder(callback));
            expansionTracker.reportProgress(0);
            // MAGISK copies through MagiskApkUnpacker, which reports to the tracker directly; the
            // other types copy with progress mapped into the 0–5 range.
            String archiveSha256 = type == PluginType.MAGISK
                    ? MagiskApkUnpacker.copyAndHash(sourceApk, rawArchive, expansionTracker)
                    : PluginArchiveBuilder.copyWithDigest(
                    sourceApk, rawArchive, expansionTracker.progressCallback(0, 5));
            String expected = type == PluginType.MAGISK
                    ? "e0d32d2123532860f97123d927b1bb86c4e08e6fd8a48bfc6b5bee0afae9ebd5"
                    : type == PluginType.ROOT ? ROOT_ARCHIVE_SHA256 : GMS_ARCHIVE_SHA256;
            // For MAGISK the computed digest is only carried into the success log as inputSha256.
            String inputSha256 = archiveSha256;
            // ROOT and GOOGLE_SERVICE archives must match their fixed digest before anything is
            // staged.
            if (type != PluginType.MAGISK && !expected.equals(archiveSha256)) {
                throw new IOException("Unsupported plugin archive SHA-256");
            }
            if (type != PluginType.MAGISK) {
                // Keeps a copy of the verified archive under the app files directory through
                // KernelPluginArchives; the temporary copy itself is deleted in finally.
                new KernelPluginArchives(VMOSEnvironment.getFilesDir()).retainArchive(name, rawArchive);
            }
            // A random UUID suffix keeps this staging directory apart from any leftover staging
            // directory of an earlier failed attempt.
            candidate = new File(state, name + ".staging-" + UUID.randomUUID());
            expansionTracker.reportProgress(5);
            PluginArchiveBuilder.buildPlugin(rawArchive, candidate, name, expansionTracker);
            expansionTracker.reportProgress(95);
            // archive.sha256 holds the fixed MAGISK value for MAGISK and the computed digest for
            // the other types.
            writeMetadata(new File(candidate, "archive.sha256"), type == PluginType.MAGISK
                    ? "e0d32d2123532860f97123d927b1bb86c4e08e6fd8a48bfc6b5bee0afae9ebd5"
                    : archiveSha256);
            writeMetadata(new File(candidate, "action"), "install");
            // MAGISK requests also carry staged upgrade files, and the payload directory is synced
            // before the request can be published.
            if (type == PluginType.MAGISK) {
                KernelUpgradeFiles files = upgradeFiles(vmId);
                files.stageRequest(candidate);
                syncDirectory(new File(candidate, "payload"));
            }
            // requireFederation is true for MAGISK because no "magisk.*" state entry exists yet
            // while the request is still in staging. Without it, applyRuntimeState would see no
            // state and delete an existing "magisk.runtime" that installMagiskRuntime is about to
            // compare against.
            ensureRuntime(vmId, type == PluginType.MAGISK);
            expansionTracker.reportProgress(98);
            if (type == PluginType.MAGISK) {
                // Moves the candidate's runtime into "magisk.runtime", or checks that it matches
                // the runtime already there, before the request becomes visible.
                installMagiskRuntime(state, candidate);
            }
            // The rename inside publishRequest is the commit point. After it the staging path no
            // longer exists, so candidate is cleared to keep finally from deleting the published
            // request.
            String requestId = publishRequest(state, name, candidate);
            candidate = null;
            expansionTracker.reportProgress(100);
            if (type == PluginType.MAGISK) {
                VMOSLogger.i("Kernel Magisk install staged: vm=%d requestId=%s inputSha256=%s archiveSha256=%s",
                        vmId, requestId, inputSha256,
                        "e0d32d2123532860f97123d927b1bb86c4e08e6fd8a48bfc6b5bee0afae9ebd5");
            } else {
                VMOSLogger.i("Kernel plugin install staged: vm=%d type=%s", vmId, name);
            }
            return true;
        } catch (Exception error) {
            VMOSLogger.e("Kernel plugin install failed: " + error);
            return false;
        } finally {
            // The archive copy is always removed; a failed delete is only logged, so it cannot
            // change the result.
            if (rawArchive != null && !rawArchive.delete()) {
                VMOSLogger.e("Plugin archive snapshot cleanup failed");
            }
            if (candidate != null) {
                try {
                    deleteRecursively(candidate);
                } catch (IOException cleanupError) {
                    VMOSLogger.e("Plugin candidate cleanup failed: " + cleanupError);
                }
            }
        }
    }

    /**
     * <p>
     * 卸载指定类型的内核插件。
     * <p>
     * 卸载是异步操作，调用本方法仅将卸载请求写入插件状态目录，
     * 实际卸载在 VM 下次启动时完成。
     * 可通过 {@link #getState(int, PluginType)} 轮询卸载进度。
     *
     * @param vmId      虚拟机 ID
     * @param type      插件类型
     * @return {@code true} 表示卸载请求写入成功或插件未安装，{@code false} 表示失败
     * @see #getState(int, PluginType)
     * @see #install(int, PluginType, File, OnVMOSProgressListener)
     */
    @SneakyThrows
    public static boolean uninstall(int vmId, PluginType type) {
        // On an Android 15 kernel ROM, GOOGLE_SERVICE uninstalls are delegated without this
        // method's lock.
        if (type == PluginType.GOOGLE_SERVICE && GuestSystemProfile.isA15Kernel(
                VMOSProviderResolver.findRomInfo(vmId))) {
            return GooglePluginInstaller.uninstall(vmId);
        }
        File candidate = null;
        try (Guard guard = lock(vmId)) {
            KernelUpgradeRecovery.recoverUpgrade(vmId);
            checkPluginPreconditions(vmId, type);
            String name = pluginTypeName(type);
            File state = pluginStateDir(vmId);
            if (type == PluginType.MAGISK) {
                MagiskStateInspector.ensureNoCleanupPending(state);
                // When recoverFailedInstall reports a failed MAGISK install, the existing
                // "magisk.pending" is turned into an uninstall request in place. The action is
                // written and synced before the digest and a fresh request id, so a cleared
                // earlier id cannot match a recorded failure.
                if (MagiskStateInspector.recoverFailedInstall(state)) {
                    prepareRuntime(vmId);
                    File pending = new File(state, "magisk.pending");
                    writeMetadata(new File(pending, "action"), "uninstall");
                    syncDirectory(pending);
                    writeMetadata(new File(pending, "archive.sha256"),
                            "e0d32d2123532860f97123d927b1bb86c4e08e6fd8a48bfc6b5bee0afae9ebd5");
                    writeMetadata(new File(pending, "request.id"), UUID.randomUUID().toString());
                    syncDirectory(pending);
                    syncDirectory(state);
                    VMOSLogger.i("Failed Magisk install cleanup staged: vm=%d", vmId);
                    return true;
                }
            }
            // As in install, an outstanding request or transaction blocks a new one.
            if (new File(state, name + ".pending").exists() || new File(state, name
                    + ".transaction").exists()) {
                throw new IOException("A plugin operation or recovery is pending");
            }
            // Without an installed directory nothing is staged; the result is true only when
            // getState agrees. For example, a status "FAILED" with no directory returns false.
            if (!new File(state, name + ".installed").isDirectory()) {
                return getState(vmId, type) == PluginState.NOT_INSTALLED;
            }
            // An installed MAGISK directory is uninstalled only when its state is INSTALLED or
            // MagiskStateInspector confirms the install.
            if (type == PluginType.MAGISK && getState(vmId, type) != PluginState.INSTALLED
                    && !MagiskStateInspector.isInstallVerified(state)) {
                throw new IOException("Magisk installation has no matching uninstall receipt");
            }
            candidate = new File(state, name + ".staging-" + UUID.randomUUID());
            // mkdir fails when the path already exists, which the random UUID name makes unlikely.
            if (!candidate.mkdir()) {
                throw new IOException("Cannot create uninstall request");
            }
            writeMetadata(new File(candidate, "action"), "uninstall");
            if (type == PluginType.MAGISK) {
                writeMetadata(new File(candidate, "archive.sha256"),
                        "e0d32d2123532860f97123d927b1bb86c4e08e6fd8a48bfc6b5bee0afae9ebd5");
                upgradeFiles(vmId).stageRequest(candidate);
            }
            // Runtime preparation runs without requireFederation, so an unused "magisk.runtime"
            // may be removed here.
            prepareRuntime(vmId);
            publishRequest(state, name, candidate);
            VMOSLogger.i("Kernel plugin uninstall staged: vm=%d type=%s", vmId, name);
            return true;
        } catch (Exception e) {
            VMOSLogger.e("Kernel plugin uninstall failed: " + e);
            return false;
        } finally {
            if (candidate != null) {
                try {
                    deleteRecursively(candidate);
                } catch (IOException cleanupError) {
                    VMOSLogger.e("Plugin candidate cleanup failed: " + cleanupError);
                }
            }
        }
    }

    /**
     * Reports whether a root or gms pending request carries an "upgrade-state" directory. A read
     * error answers true, so callers treat an unknown state as pending.
     */
    public static boolean hasPendingUpgrade(int vmId) {
        try {
            File state = pluginStateDir(vmId);
            for (String name : new String[] {"root", "gms"}) {
                if (new File(state, name + ".pending/upgrade-state").isDirectory()) {
                    return true;
                }
            }
            return false;
        } catch (IOException error) {
            VMOSLogger.e("Plugin upgrade pending state read failed", error);
            return true;
        }
    }

    /**
     * A failure receipt counts only when it equals the current boot.id. rotateBootId deletes the
     * receipt and writes a new id, so receipts from earlier boots never match, and an empty
     * receipt always gives false.
     */
    public static boolean hasUpgradeFailure(int vmId) {
        try {
            File state = pluginStateDir(vmId);
            String failure = readStateLine(new File(state, "upgrade.failed"));
            return !failure.isEmpty() && failure.equals(readStateLine(new File(state, "boot.id")));
        } catch (IOException error) {
            VMOSLogger.e("Plugin upgrade failure receipt read failed", error);
            // When the receipt cannot be read, any pending upgrade is taken as a failure.
            return hasPendingUpgrade(vmId);
        }
    }

    /**
     * Takes the in-process lock first and then blocks on a file lock, which serializes other
     * processes. Calling it again from a thread that already holds a Guard for the same VM passes
     * the reentrant lock but fails, because FileChannel.lock throws OverlappingFileLockException
     * for a lock already held in this JVM.
     */
    @SneakyThrows
    public static Guard lock(int vmId) {
        ReentrantLock processLock = new ReentrantLock();
        ReentrantLock existing = LOCK_REGISTRY.putIfAbsent(vmId, processLock);
        if (existing != null) {
            processLock = existing;
        }
        processLock.lock();
        RandomAccessFile file = null;
        try {
            File state = pluginStateDir(vmId);
            if (!state.isDirectory() && !state.mkdir()) {
                throw new IOException("Cannot create plugin state directory");
            }
            // lstat does not follow links, so a state path that is a symlink to a directory fails
            // this check.
            if (!OsConstants.S_ISDIR(Os.lstat(state.getAbsolutePath()).st_mode)) {
                throw new IOException("Plugin directory is not a real directory");
            }
            // The state directory is limited to its owner before the lock file is created inside
            // it.
            Os.chmod(state.getAbsolutePath(), 0700);
            file = new RandomAccessFile(new File(state, ".lock"), "rw");
            return new Guard(processLock, file, file.getChannel().lock());
        } catch (Exception e) {
            // On any failure the opened file is closed and the process lock released, so a failed
            // lock() never leaves the VM locked.
            if (file != null) {
                try {
                    file.close();
                } catch (IOException closeError) {
                    e.addSuppressed(closeError);
                }
            }
            processLock.unlock();
            throw new IOException("Cannot lock plugin state", e);
        }
    }

    /**
     * Public entry point for preparation without requireFederation; it throws on the first
     * failure.
     */
    public static void prepareRuntime(int vmId) throws IOException {
        ensureRuntime(vmId, false);
    }

    /**
     * Boot-time version of ensureRuntime: each stage catches its own IOException, moves the bad
     * runtime aside, records a failure in the plugin's status, and lets the guest boot continue.
     */
    @SneakyThrows
    public static void prepareRuntimeForBoot(int vmId) {
        File state = pluginStateDir(vmId);
        String protocol = readStateLine(new File(vmDataDir(vmId), "kernel-plugin-protocol"));
        // Protocol "1" uses a shell runtime taken from the app assets; if extraction fails, both
        // root and gms are marked failed.
        if ("1".equals(protocol)) {
            try {
                extractAssetRuntime(state, "kernel-plugin-runtime.sh", "runtime.sh");
            } catch (IOException error) {
                isolateInvalidRuntime(state, "runtime.sh");
                recordBootFailure(state, "root", error);
                recordBootFailure(state, "gms", error);
            }
        }
        // For protocol "3" on an Android 15 kernel, a failed guest preparation runs upgrade
        // recovery before recording the gms failure.
        if ("3".equals(protocol) && GuestSystemProfile.isA15Kernel(
                VMOSProviderResolver.findRomInfo(vmId))) {
            try {
                OfflineGoogleInstaller.prepareGuest(vmDataDir(vmId), upgradeFiles(vmId));
            } catch (IOException error) {
                KernelUpgradeRecovery.recoverUpgrade(vmId);
                recordBootFailure(state, "gms", error);
            }
            try {
                GooglePluginInstaller.syncRuntime(state, false);
            } catch (IOException error) {
                isolateInvalidRuntime(state, "gms.runtime");
                recordBootFailure(state, "gms", error);
            }
        }
        // A failed check disables "magisk.runtime", and for protocol "2" also the two legacy
        // scripts, so the guest does not run them.
        try {
            applyRuntimeState(state, protocol, false);
        } catch (IOException error) {
            isolateInvalidRuntime(state, "magisk.runtime");
            if ("2".equals(protocol)) {
                isolateInvalidRuntime(state, "magisk-runtime.sh");
                isolateInvalidRuntime(state, "magisk-bootstrap.sh");
            }
            recordBootFailure(state, "magisk", error);
        }
        // The boot id is rotated last, so the new id only exists once the earlier stages have
        // finished; a failure here is only logged.
        try {
            rotateBootId(state);
        } catch (IOException error) {
            VMOSLogger.e("Plugin boot identity preparation failed; continuing guest boot: " + error);
        }
    }

    /**
     * Root residue always blocks a ROM upgrade; gms residue is checked only when the protocol is
     * not "3", and MAGISK residue is not checked here.
     */
    public static void requireNoPluginsForUpgrade(int vmId) throws IOException {
        requireNoPluginResidue(vmId, "root");
        if (!"3".equals(readStateLine(new File(vmDataDir(vmId), "kernel-plugin-protocol")))) {
            requireNoPluginResidue(vmId, "gms");
        }
    }

    /**
     * Hands the upgrade archive to KernelPluginUpgrade together with this VM's upgrade files and
     * the archive store used by install.
     */
    public static void stageRomUpgrade(int vmId, File archive) throws IOException {
        KernelPluginUpgrade.prepare(vmDataDir(vmId), archive, upgradeFiles(vmId),
                new KernelPluginArchives(VMOSEnvironment.getFilesDir()));
    }

    /**
     * Builds a new KernelUpgradeFiles on every call, each time with two separate
     * UpgradeFilesCallback instances.
     */
    public static KernelUpgradeFiles upgradeFiles(int vmId) {
        return new KernelUpgradeFiles(vmDataDir(vmId), new UpgradeFilesCallback(), new UpgradeFilesCallback());
    }

    /**
     * Same steps as prepareRuntimeForBoot, but any failure is thrown to the caller; it also clears
     * upgrade.failed and rotates boot.id.
     */
    private static void ensureRuntime(int vmId, boolean requireFederation) throws IOException {
        File state = pluginStateDir(vmId);
        String protocol = readStateLine(new File(vmDataDir(vmId), "kernel-plugin-protocol"));
        if ("1".equals(protocol)) {
            extractAssetRuntime(state, "kernel-plugin-runtime.sh", "runtime.sh");
        }
        if ("3".equals(protocol) && GuestSystemProfile.isA15Kernel(
                VMOSProviderResolver.findRomInfo(vmId))) {
            OfflineGoogleInstaller.prepareGuest(vmDataDir(vmId), upgradeFiles(vmId));
            GooglePluginInstaller.syncRuntime(state, false);
        }
        applyRuntimeState(state, protocol, requireFederation);
        rotateBootId(state);
    }

    /**
     * magisk is true only for protocol "2" or "3" with at least one "magisk.*" state entry;
     * verifyMagiskState throws if an entry has the wrong type. Protocols other than "2" and "3"
     * change nothing here.
     */
    private static void applyRuntimeState(File state, String protocol,
            boolean requireFederation) throws IOException {
        boolean magisk = ("2".equals(protocol) || "3".equals(protocol))
                && verifyMagiskState(state);
        if ("3".equals(protocol)) {
            File runtime = new File(state, "magisk.runtime");
            // hasDirEntry sees the name even when it is a dangling link, which File.exists would
            // report as absent.
            if (hasDirEntry(state, "magisk.runtime")) {
                PluginVerifier.verifyRuntimeDirectory(runtime);
                // A verified runtime with no MAGISK state left is deleted, unless an install in
                // progress asked to keep it through requireFederation.
                if (!magisk && !requireFederation) {
                    deleteRecursively(runtime);
                    syncDirectory(state);
                }
            } else if (magisk) {
                throw new IOException("Magisk runtime is missing");
            }
        } else if ("2".equals(protocol) && magisk) {
            verifyLegacyRuntime(state, "magisk-runtime.sh",
                    "dc4ec210f6b17c19abe9fc302b723b138e8cd0334a917599175d0321b4c60f81");
            verifyLegacyRuntime(state, "magisk-bootstrap.sh",
                    "ce4d079a18b45f64455021d352ebf38ec86f7502968b4bd8fbe912ae529335b1");
        }
    }

    /**
     * The old failure receipt is removed before the new id is written, so an upgrade failure can
     * never be paired with the new boot.
     */
    private static void rotateBootId(File state) throws IOException {
        File failure = new File(state, "upgrade.failed");
        if (failure.exists() && !failure.delete()) {
            throw new IOException("Cannot reset plugin upgrade failure");
        }
        writeMetadata(new File(state, "boot.id"), UUID.randomUUID().toString());
        syncDirectory(state);
    }

    /**
     * Marks the plugin failed for the request now in effect: the pending request id if there is
     * one, otherwise the installed one. Nothing is written when no request id is found, because ""
     * does not match the UUID pattern.
     */
    private static void recordBootFailure(File state, String plugin, IOException error) {
        VMOSLogger.e("Plugin preparation failed; continuing guest boot: type="
                + plugin + " error=" + error);
        try {
            File request = new File(state, plugin + ".pending/request.id");
            KernelUpgradeFiles.rejectSymlink(request);
            if (!request.isFile()) {
                request = new File(state, plugin + ".installed/request.id");
            }
            KernelUpgradeFiles.rejectSymlink(request);
            String requestId = readStateLine(request);
            if (requestId.matches(
                    "[a-fA-F0-9]{8}(-[a-fA-F0-9]{4}){3}-[a-fA-F0-9]{12}")) {
                // Writes "FAILED" plus the request id; getState compares this second line with the
                // pending request.id.
                writeMetadata(new File(state, plugin + ".status"), "FAILED\n" + requestId);
            }
        } catch (IOException statusError) {
            VMOSLogger.e("Cannot record plugin boot failure: " + statusError);
        }
    }

    /**
     * When a runtime is already published, the new one must be byte-identical in all four files
     * and is then discarded. Otherwise it is restricted, synced and renamed into place, and the
     * state directory is synced so the rename persists.
     */
    private static void installMagiskRuntime(File state, File candidate)
            throws IOException {
        File sourceRuntime = new File(candidate, "runtime");
        File runtime = new File(state, "magisk.runtime");
        PluginVerifier.verifyRuntimeDirectory(sourceRuntime);
        if (hasDirEntry(state, "magisk.runtime")) {
            PluginVerifier.verifyRuntimeDirectory(runtime);
            for (String name : new String[] {
                    "runtime.sh", "bootstrap.sh", "plugin.properties", "plugin.sig"}) {
                if (!PluginArchiveBuilder.sha256(new File(sourceRuntime, name))
                        .equals(PluginArchiveBuilder.sha256(new File(runtime, name)))) {
                    throw new IOException("Conflicting Magisk runtime");
                }
            }
            deleteRecursively(sourceRuntime);
            return;
        }
        hardenMagiskRuntime(sourceRuntime);
        syncDirectory(sourceRuntime);
        if (!sourceRuntime.renameTo(runtime)) {
            throw new IOException("Cannot publish Magisk runtime");
        }
        syncDirectory(state);
    }

    /**
     * Compares names from a directory listing, so links and dangling entries are found without
     * being followed; a null listing becomes an IOException.
     */
    private static boolean hasDirEntry(File directory, String name) throws IOException {
        String[] entries = directory.list();
        if (entries == null) {
            throw new IOException("Cannot enumerate plugin state");
        }
        for (String entry : entries) {
            if (entry.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Directory mode 0700 and mode 0600 for each of the four runtime files.
     */
    private static void hardenMagiskRuntime(File runtime) throws IOException {
        try {
            Os.chmod(runtime.getAbsolutePath(), 0700);
            for (String name : new String[] {
                    "runtime.sh", "bootstrap.sh", "plugin.properties", "plugin.sig"}) {
                Os.chmod(new File(runtime, name).getAbsolutePath(), 0600);
            }
        } catch (Exception error) {
            throw new IOException("Cannot restrict Magisk runtime", error);
        }
    }

    /**
     * Returns true when any of the five "magisk.*" entries exists. The canonical path must equal
     * the absolute path, so an entry reached through a linked directory is rejected.
     */
    private static boolean verifyMagiskState(File state) throws IOException {
        boolean found = false;
        for (String suffix : new String[] {
                "pending", "installed", "transaction", "cleanup", "cleanup.new"}) {
            String name = "magisk." + suffix;
            if (hasDirEntry(state, name)) {
                File entry = new File(state, name);
                try {
                    // cleanup 条目须为普通文件，其余须为目录，且路径不得经过链接
                    int mode = Os.lstat(entry.getAbsolutePath()).st_mode
                            & OsConstants.S_IFMT;
                    // Entries whose suffix starts with "cleanup" must be regular files; the others
                    // must be directories.
                    boolean expected = suffix.startsWith("cleanup")
                            ? mode == OsConstants.S_IFREG : mode == OsConstants.S_IFDIR;
                    if (!expected || !entry.getCanonicalFile().equals(entry.getAbsoluteFile())) {
                        throw new IOException("Invalid Magisk state entry");
                    }
                    found = true;
                } catch (Exception error) {
                    throw new IOException("Cannot verify Magisk state entry", error);
                }
            }
        }
        return found;
    }

    /**
     * Each of the nine suffixes is checked for every name given; rejectSymlink runs before exists
     * so that a link cannot hide residue.
     */
    private static void requireNoPluginResidue(int vmId, String... names) throws IOException {
        File state = pluginStateDir(vmId);
        for (String name : names) {
            for (String suffix : new String[] {"pending", "installed", "transaction",
                    "transaction.new", "cleanup", "cleanup.new", "garbage",
                    "retiring", "retiring.new"}) {
                File residue = new File(state, name + "." + suffix);
                KernelUpgradeFiles.rejectSymlink(residue);
                if (residue.exists()) {
                    throw new IOException("Uninstall kernel plugins before upgrading ROM");
                }
            }
        }
    }

    /**
     * Maps the three supported types to their file-name prefix; any other type is rejected with
     * IOException.
     */
    private static String pluginTypeName(PluginType type) throws IOException {
        if (type == PluginType.ROOT) {
            return "root";
        }
        if (type == PluginType.GOOGLE_SERVICE) {
            return "gms";
        }
        if (type == PluginType.MAGISK) {
            return "magisk";
        }
        throw new IOException("Unsupported kernel plugin");
    }

    /**
     * MAGISK needs an Android 15 kernel and protocol "2" or "3". ROOT and GOOGLE_SERVICE need a
     * kernel ROM, Android 7.1, an ABI string of exactly "arm64", and protocol "1".
     */
    private static void checkPluginPreconditions(int vmId, PluginType type) throws IOException {
        RomInfo rom = VMOSProviderResolver.findRomInfo(vmId);
        String protocol;
        if (type == PluginType.MAGISK) {
            if (!GuestSystemProfile.isA15Kernel(rom)) {
                throw new IOException("Magisk requires an Android 15 ARM64 kernel ROM");
            }
            protocol = readStateLine(new File(vmDataDir(vmId), "kernel-plugin-protocol"));
            if (!"2".equals(protocol) && !"3".equals(protocol)) {
                throw new IOException("Unsupported Magisk ROM protocol");
            }
        } else {
            if (rom == null || rom.getVMOSSolutionTag() != RomInfo.VMOSSolutionTag.KERNEL
                    || rom.getAndroidVersion() != AndroidVersion.ANDROID_7_1
                    || !"arm64".equals(rom.getSupportAbis())) {
                throw new IOException("Kernel plugins require Android 7 ARM64 ROM");
            }
            protocol = "1";
        }
        // The protocol file is compared again for every type, which is what enforces "1" for ROOT
        // and GOOGLE_SERVICE.
        if (!protocol.equals(readStateLine(new File(vmDataDir(vmId), "kernel-plugin-protocol")))) {
            throw new IOException("ROM does not implement kernel plugin protocol " + protocol);
        }
        // The VM state is checked last, after the cheaper file checks.
        if (!VMOSStateInfo.isShutdown(VMOS.get().getVmStatus(vmId))) {
            throw new IOException("VM must be shut down before changing plugins");
        }
    }

    private static File pluginStateDir(int vmId) throws IOException {
        return new File(vmDataDir(vmId), "plugin-state");
    }

    /**
     * Resolves the VM directory through KernelUpgradeFiles from the environment's data directory
     * and formatted id; it is used for the state directory and the protocol file.
     */
    public static File vmDataDir(int vmId) {
        return KernelUpgradeFiles.resolveVmDir(new File(VMOSEnvironment.getDataDir()),
                VMOSEnvironment.formatOtId(vmId));
    }

    /**
     * Renames a bad runtime to "<name>.disabled-<UUID>" instead of deleting it; an absent entry is
     * a no-op.
     */
    @SneakyThrows
    private static void isolateInvalidRuntime(File state, String name) {
        if (!hasDirEntry(state, name)) {
            return;
        }
        if (!new File(state, name).renameTo(new File(state, name + ".disabled-"
                + UUID.randomUUID()))) {
            throw new IOException("Cannot isolate invalid plugin runtime");
        }
        syncDirectory(state);
    }

    /**
     * request.id is written and synced inside the candidate before the rename, so a published
     * "<name>.pending" always carries its id; the state directory is synced afterwards so the
     * rename persists.
     */
    private static String publishRequest(File state, String name, File candidate)
            throws IOException {
        String requestId = UUID.randomUUID().toString();
        writeMetadata(new File(candidate, "request.id"), requestId);
        syncDirectory(candidate);
        if (!candidate.renameTo(new File(state, name + ".pending"))) {
            throw new IOException("Cannot publish plugin request");
        }
        syncDirectory(state);
        return requestId;
    }

    /**
     * readLimitedFile is called with a 1 MiB limit before the file is hashed and compared with the
     * expected digest.
     */
    private static void verifyLegacyRuntime(File runtime, String name, String expected)
            throws IOException {
        File file = new File(runtime, name);
        PluginVerifier.readLimitedFile(file, 1024 * 1024);
        if (!expected.equals(PluginArchiveBuilder.sha256(file))) {
            throw new IOException("Legacy Magisk runtime identity mismatch");
        }
    }

    /**
     * Removes children depth-first and then the entry itself; a missing path returns at once, and
     * a null listing stops with IOException.
     */
    private static void deleteRecursively(File file) throws IOException {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                throw new IOException("Cannot enumerate plugin candidate");
            }
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        if (!file.delete()) {
            throw new IOException("Cannot remove plugin candidate");
        }
    }

    /**
     * 从 APK assets 提取插件运行时脚本到目标文件（原子操作）。
     */
    @SneakyThrows
    public static void extractAssetRuntime(File targetDir, String assetName, String targetName)
            throws FileNotFoundException, SyncFailedException {
        // The temp file is created in the target directory so that the final rename stays on one
        // filesystem. Mode 0700 and fsync are applied before the stream closes, and finally
        // removes the temp file whenever the rename did not happen.
        File temp = File.createTempFile(targetName + "-", ".new", targetDir);
        try {
            try (InputStream in = VMOSAppContext.getContext().getAssets().open(assetName);
                    FileOutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                try {
                    Os.chmod(temp.getAbsolutePath(), 0700);
                } catch (Exception error) {
                    throw new IOException("Cannot restrict plugin runtime permissions",
                            error);
                }
                out.getFD().sync();
            }
            if (!temp.renameTo(new File(targetDir, targetName))) {
                throw new IOException("Cannot publish plugin runtime");
            }
        } finally {
            if (temp.exists() && !temp.delete()) {
                throw new IOException("Cannot remove plugin runtime temporary file");
            }
        }
    }

    /**
     * A missing file or an empty file gives "", a file over 4096 bytes throws, and otherwise the
     * trimmed first line is returned.
     */
    private static String readStateLine(File file) throws IOException {
        if (!file.exists()) {
            return "";
        }
        if (file.length() > 4096) {
            throw new IOException("Plugin state file is too large");
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        }
    }

    /**
     * Unlike readStateLine there is no existence or size check, so a missing file throws
     * FileNotFoundException.
     */
    private static String readStateSecondLine(File file) throws IOException {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            reader.readLine();
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        }
    }

    /**
     * Writes the value with a trailing newline to "<name>.new", fsyncs it, then renames it over
     * the target; callers sync the parent directory to make the rename persist.
     */
    public static void writeMetadata(File file, String value) throws IOException {
        File temp = new File(file.getParentFile(), file.getName() + ".new");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write((value + "\n").getBytes("UTF-8"));
            out.getFD().sync();
        }
        if (!temp.renameTo(file)) {
            throw new IOException("Cannot publish plugin metadata");
        }
    }

    /**
     * Opens the directory read-only, confirms it is a directory, and fsyncs it, so that earlier
     * renames and creations inside it reach disk; every error is wrapped in IOException.
     */
    public static void syncDirectory(File directory) throws IOException {
        FileDescriptor descriptor = null;
        try {
            descriptor = Os.open(directory.getAbsolutePath(), OsConstants.O_RDONLY, 0);
            if (!OsConstants.S_ISDIR(Os.fstat(descriptor).st_mode)) {
                throw new IOException("Plugin sync target is not a directory");
            }
            Os.fsync(descriptor);
        } catch (Exception error) {
            throw new IOException("Cannot sync plugin state directory", error);
        } finally {
            if (descriptor != null) {
                try {
                    Os.close(descriptor);
                } catch (Exception error) {
                    throw new IOException("Cannot close plugin state directory", error);
                }
            }
        }
    }

    /**
     * Owner-only access: 0700 for directories, 0600 for files.
     */
    private static void applyStateMode(File file, boolean directory) throws IOException {
        try {
            Os.chmod(file.getAbsolutePath(), directory ? 0700 : 0600);
        } catch (Exception error) {
            throw new IOException("Cannot restrict plugin state permissions", error);
        }
    }

    /**
     * Public access to applyStateMode for code outside this class.
     */
    public static void restrictStatePermissions(File file, boolean directory) throws IOException {
        applyStateMode(file, directory);
    }

    /**
     * Public access to the directory fsync, which uses ROM-upgrade error messages.
     */
    public static void syncUpgradeDirectory(File directory) throws IOException {
        fsyncUpgradeDirectory(directory);
    }

    /**
     * Same open, check and fsync sequence as syncDirectory, differing only in its error messages.
     */
    private static void fsyncUpgradeDirectory(File directory) throws IOException {
        FileDescriptor descriptor = null;
        try {
            descriptor = Os.open(directory.getAbsolutePath(), OsConstants.O_RDONLY, 0);
            if (!OsConstants.S_ISDIR(Os.fstat(descriptor).st_mode)) {
                throw new IOException("Upgrade sync target is not a directory");
            }
            Os.fsync(descriptor);
        } catch (Exception error) {
            throw new IOException("Cannot sync ROM upgrade directory", error);
        } finally {
            if (descriptor != null) {
                try {
                    Os.close(descriptor);
                } catch (Exception error) {
                    throw new IOException("Cannot close ROM upgrade directory", error);
                }
            }
        }
    }
}
