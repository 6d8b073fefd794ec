/*
 * Stages Google plugin installs and uninstalls for a shut-down Android 15 VM as request
 * directories inside its "plugin-state" directory, then infers the plugin state from which "gms.*"
 * markers exist and from a two-line receipt in gms.status. An install copies and hashes a local
 * archive, checks the digest, and verifies and extracts the archive into a random staging
 * directory. That directory is published by renaming it to gms.pending, and the offline installer
 * is then applied. An uninstall either turns a failed pending install into an uninstall request in
 * place or publishes a new uninstall request. Both entry points take the per-VM lock and run
 * upgrade recovery before they read any state, and both report failure by logging it and returning
 * false.
 */
package com.galtator.sdk.gradleplugin;

import android.system.Os;

import com.galtator.core.KernelUpgradeRecovery;
import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.GuestSystemProfile;
import com.galtator.model.VMOSStateInfo;
import com.galtator.provider.VMOSProviderResolver;
import com.galtator.sdk.PluginState;
import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.SevenZProcessDeadline;
import com.galtator.utils.SevenZUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.SyncFailedException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

/**
 * A holder for static methods only, since the private constructor blocks instances.
 */
final class GooglePluginInstaller {

    /**
     * Returns true when the plugin is already installed or the install has been applied, and false
     * on any exception. Progress moves from 0 to 5 for the snapshot, through the extraction band,
     * then to 70 at publication and 100 at the end.
     */
    public static boolean installOffline(int vmIndex, File localArchivePath, OnVMOSProgressListener progressListener) {
        // A ProgressForwarder wraps the listener only when one is given; otherwise the tracker
        // gets null.
        ZipExpansionTracker progressTracker = new ZipExpansionTracker(progressListener != null ? new ProgressForwarder(progressListener) : null);
        File tempDir = null;
        File archiveSnapshot = null;
        // Resources close in reverse order, so the 120000 ms deadline (2 * 60 * 1000) ends first
        // and the VM lock is released last.
        try (KernelPluginManager.Guard ignored = KernelPluginManager.lock(vmIndex);
             SevenZUtils.InstallScope installScope = SevenZUtils.openInstallScope(VMOSEnvironment.getFilesDir(), vmIndex);
             SevenZProcessDeadline installDeadline = SevenZProcessDeadline.openMillis(2 * 60 * 1000)) {
            // Recovery runs under the lock and before any marker is inspected.
            KernelUpgradeRecovery.recoverUpgrade(vmIndex);
            File vmDir = resolvePluginDir(vmIndex);
            File stateDir = new File(vmDir, "plugin-state");
            // This must pass before the INSTALLED shortcut below, so a leftover operation marker
            // is never reported as success.
            ensureNoPending(stateDir);
            if (readState(stateDir) == PluginState.INSTALLED) {
                return true;
            }
            else if (readState(stateDir) != PluginState.NOT_INSTALLED) {
                throw new IOException("Google plugin recovery requires a VM restart");
            }
            // The snapshot sits in stateDir, so the digest check and the extraction both read this
            // one copy instead of the caller's file.
            archiveSnapshot = File.createTempFile("gms-archive-", ".archive", stateDir);
            progressTracker.reportProgress(0);
            // The copy reports progress in the 0 to 5 band.
            String digest = PluginArchiveBuilder.copyWithDigest(localArchivePath, archiveSnapshot, progressTracker.progressCallback(0, 5));
            SevenZProcessDeadline.requireRemaining("Google archive snapshot");
            if (!GooglePluginVerifier.isSupportedA15Sha256(digest)) {
                throw new IOException("Unsupported A15 Google plugin SHA-256");
            }
            progressTracker.reportProgress(5);
            // A new UUID-named staging directory is used for each attempt. It is a sibling of
            // gms.pending, so the later rename stays within one directory.
            tempDir = new File(stateDir, "gms.staging-" + UUID.randomUUID());
            GooglePluginVerifier.prepareGooglePluginWithProgress(archiveSnapshot, tempDir, new ArchiveCallback(vmIndex, progressTracker), progressTracker);
            SevenZProcessDeadline.requireRemaining("Google payload verification");
            // writeRequest reads this file back for an install and rewrites it as the request's
            // archive digest.
            KernelPluginManager.writeMetadata(new File(tempDir, "archive.sha256"), digest);
            writeRequest(vmIndex, stateDir, tempDir, "install");
            progressTracker.reportProgress(70);
            // The staging directory has been published as gms.pending; there is nothing left to clean up.
            tempDir = null;
            OfflineGoogleInstaller.installOffline(vmDir, KernelPluginManager.upgradeFiles(vmIndex), progressTracker);
            progressTracker.reportProgress(100);
            VMOSLogger.i("A15 Google offline install applied: vm=%d archiveSha256=%s",
                    vmIndex, digest);
            return true;
        }
        catch (Exception e) {
            VMOSLogger.e("A15 Google install failed: " + e);
            return false;
        }
        finally {
            // Cleanup is skipped while SevenZUtils still reports a pending install for this VM.
            // The snapshot reference is never cleared, so it is deleted after a success as well.
            if (!SevenZUtils.hasPendingInstall(VMOSEnvironment.getFilesDir(), vmIndex)) {
                deleteQuietly(tempDir);
                deleteQuietly(archiveSnapshot);
            }
            else {
                VMOSLogger.e("Google extraction cleanup is incomplete; staging retained");
            }
        }
    }

    /**
     * Only stages the uninstall request. It returns true when nothing is installed, and false on
     * any exception.
     */
    public static boolean uninstall(int vmIndex) {
        File tempDir = null;
        try (KernelPluginManager.Guard ignored = KernelPluginManager.lock(vmIndex)) {
            KernelUpgradeRecovery.recoverUpgrade(vmIndex);
            File vmDir = resolvePluginDir(vmIndex);
            File stateDir = new File(vmDir, "plugin-state");
            // Checked before ensureNoPending because a failed install leaves gms.pending behind,
            // which ensureNoPending would reject.
            if (tryStageFailedInstallCleanup(stateDir)) {
                syncRuntime(stateDir, true);
                VMOSLogger.i("Failed A15 Google install cleanup staged: vm=%d", vmIndex);
                return true;
            }
            ensureNoPending(stateDir);
            PluginState state = readState(stateDir);
            if (state == PluginState.NOT_INSTALLED) {
                return true;
            }
            // Uninstall is allowed from INSTALLED, or from a failed state whose gms.installed
            // directory is intact and matched by the receipt.
            if (state != PluginState.INSTALLED && !hasFailedInstall(stateDir)) {
                throw new IOException("Google plugin recovery requires a VM restart");
            }
            tempDir = new File(stateDir, "gms.staging-" + UUID.randomUUID());
            // mkdir also returns false if the directory already exists.
            if (!tempDir.mkdir()) {
                throw new IOException("Cannot create Google uninstall request");
            }
            writeRequest(vmIndex, stateDir, tempDir, "uninstall");
            // The request has been published as gms.pending and must not be deleted.
            tempDir = null;
            VMOSLogger.i("A15 Google uninstall staged: vm=%d", vmIndex);
            return true;
        }
        catch (Exception e) {
            VMOSLogger.e("A15 Google uninstall failed: " + e);
            return false;
        }
        finally {
            // Deletes only when publication did not happen, because tempDir is nulled after
            // writeRequest succeeds.
            deleteQuietly(tempDir);
        }
    }

    /**
     * Precedence is: retiring markers first, then cleanup, then transaction, then the pending
     * request, then the installed directory, and finally the bare receipt. Every marker path is
     * checked before any is tested.
     */
    public static PluginState readState(File stateDir) throws IOException {
        KernelUpgradeFiles.checkPath(stateDir);
        for (String marker : new String[]{"pending", "installed", "transaction", "transaction.new", "cleanup", "cleanup.new", "garbage", "retiring", "retiring.new", "status"}) {
            KernelUpgradeFiles.checkPath(new File(stateDir, "gms." + marker));
        }
        if (new File(stateDir, "gms.retiring").exists() || new File(stateDir, "gms.retiring.new").exists()) {
            // With a retiring marker, a receipt of INSTALLED maps to PENDING_INSTALL and
            // NOT_INSTALLED maps to PENDING_UNINSTALL. Any other value, including the empty
            // receipt returned when gms.status is missing, maps to FAILED.
            String status = readReceipt(new File(stateDir, "gms.status"))[0];
            return status.equals("INSTALLED") ? PluginState.PENDING_INSTALL : (status.equals("NOT_INSTALLED") ? PluginState.PENDING_UNINSTALL : PluginState.FAILED);
        }
        if (new File(stateDir, "gms.cleanup").exists()) {
            return PluginState.PENDING_UNINSTALL;
        }
        if (new File(stateDir, "gms.transaction").exists() || new File(stateDir, "gms.transaction.new").exists()) {
            return PluginState.FAILED;
        }
        File pendingDir = new File(stateDir, "gms.pending");
        File installedDir = new File(stateDir, "gms.installed");
        String[] receipt = readReceipt(new File(stateDir, "gms.status"));
        if (pendingDir.exists()) {
            if (!pendingDir.isDirectory()) {
                throw new IOException("Invalid Google request directory");
            }
            String requestId = readRequestId(pendingDir);
            String action = readSingleLine(new File(pendingDir, "action"));
            // The digest is validated before the action, so a request with a bad archive throws
            // even if its action is valid.
            if (!GooglePluginVerifier.isSupportedGoogleDigest(
                    readSingleLine(new File(pendingDir, "archive.sha256")))) {
                throw new IOException("Google request archive differs");
            }
            // A FAILED receipt carrying this request's id takes precedence over the request's
            // action.
            if (receipt[1].equals(requestId) && receipt[0].equals("FAILED")) {
                return PluginState.FAILED;
            }
            if (!action.equals("install") && !action.equals("uninstall")) {
                throw new IOException("Invalid Google plugin action");
            }
            return action.equals("install") ? PluginState.PENDING_INSTALL : PluginState.PENDING_UNINSTALL;
        }
        if (installedDir.exists()) {
            if (!installedDir.isDirectory() || !GooglePluginVerifier
                    .isSupportedGoogleDigest(readSingleLine(new File(installedDir, "archive.sha256")))) {
                return PluginState.FAILED;
            }
            // Example: if gms.installed/request.id equals the receipt's UUID but the receipt says
            // FAILED, the result is FAILED. Only INSTALLED with a matching id gives INSTALLED.
            return receipt[0].equals("INSTALLED") && receipt[1].equals(readRequestId(installedDir))
                    ? PluginState.INSTALLED : PluginState.FAILED;
        }
        // A missing gms.status yields {"", ""}, which counts as NOT_INSTALLED.
        return receipt[0].isEmpty() || receipt[0].equals("NOT_INSTALLED")
                ? PluginState.NOT_INSTALLED : PluginState.FAILED;
    }

    /**
     * Any of the nine operation markers forces the runtime on, whatever the caller passed;
     * gms.status is not one of them. IOExceptions are rethrown through sneakyThrow, so callers can
     * receive an IOException that the signature does not declare.
     */
    public static void syncRuntime(File stateDir, boolean enabled) throws FileNotFoundException, SyncFailedException {
        try {
            String[] markers = new String[]{"pending", "installed", "transaction", "transaction.new",
                    "cleanup", "cleanup.new", "garbage", "retiring", "retiring.new"};
            int count = markers.length;
            for (int index = 0; index < count; ++index) {
                String marker = markers[index];
                File markerFile = new File(stateDir, "gms." + marker);
                KernelUpgradeFiles.checkPath(markerFile);
                if (markerFile.exists()) {
                    enabled = true;
                }
            }
            File runtimeDir = new File(stateDir, "gms.runtime");
            KernelUpgradeFiles.checkPath(runtimeDir);
            if (!enabled) {
                if (runtimeDir.exists()) {
                    // The state directory is synced after removal so the deletion is durable.
                    KernelUpgradeFiles.deleteRecursively(runtimeDir);
                    KernelPluginManager.syncDirectory(stateDir);
                }
            }
            else {
                KernelUpgradeFiles.ensureDirectory(runtimeDir);
                try {
                    // 0700 is octal, giving read, write and execute to the owner only.
                    Os.chmod(runtimeDir.getAbsolutePath(), 0700);
                }
                catch (Exception e) {
                    throw new IOException("Cannot restrict Google runtime directory", e);
                }
                // The asset is extracted only after the permissions are restricted, and both
                // directories are synced afterwards.
                KernelPluginManager.extractAssetRuntime(runtimeDir, "kernel-a15-gms-runtime.sh", "runtime.sh");
                KernelPluginManager.syncDirectory(runtimeDir);
                KernelPluginManager.syncDirectory(stateDir);
            }
        }
        catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Requires an A15 kernel ROM, a kernel-plugin-protocol file containing exactly the line "3",
     * and a VM that is shut down.
     */
    private static File resolvePluginDir(int vmIndex) throws IOException {
        File vmDir = KernelPluginManager.vmDataDir(vmIndex);
        if (!GuestSystemProfile.isA15Kernel(VMOSProviderResolver.findRomInfo(vmIndex))
                || !readSingleLine(new File(vmDir, "kernel-plugin-protocol")).equals("3")) {
            throw new IOException("Google plugin requires Android 15 ARM64 ROM protocol 3");
        }
        if (!VMOSStateInfo.isShutdown(VMOS.get().getVmStatus(vmIndex))) {
            throw new IOException("VM must be shut down before changing plugins");
        }
        return vmDir;
    }

    private static void ensureNoPending(File stateDir) throws IOException {
        // "installed" is absent, so a settled installation does not block; only in-flight
        // operation markers do.
        String[] markers = new String[]{"pending", "transaction", "transaction.new", "cleanup", "cleanup.new", "garbage", "retiring", "retiring.new"};
        int count = markers.length;
        for (int index = 0; index < count; ++index) {
            String marker = markers[index];
            File markerFile = new File(stateDir, "gms." + marker);
            KernelUpgradeFiles.checkPath(markerFile);
            if (markerFile.exists()) {
                throw new IOException("A Google plugin operation or recovery is pending");
            }
        }
    }

    /**
     * Builds the request in the staging directory, then publishes it by one rename to gms.pending.
     * For an uninstall, the digest is taken from gms.installed, which ties the request to the
     * archive actually installed.
     */
    private static void writeRequest(int vmIndex, File stateDir, File dir, String action) throws IOException {
        KernelPluginManager.writeMetadata(new File(dir, "request.id"), UUID.randomUUID().toString());
        KernelPluginManager.writeMetadata(new File(dir, "action"), action);
        String archiveDigest = readSingleLine(action.equals("uninstall")
                ? new File(stateDir, "gms.installed/archive.sha256")
                : new File(dir, "archive.sha256"));
        if (!GooglePluginVerifier.isSupportedGoogleDigest(archiveDigest)) {
            throw new IOException("Unsupported Google archive ownership");
        }
        KernelPluginManager.writeMetadata(new File(dir, "archive.sha256"), archiveDigest);
        // The request is prepared, synced and given a runtime before it becomes visible under the
        // pending name.
        KernelPluginManager.upgradeFiles(vmIndex).prepareRequest(dir);
        KernelPluginManager.syncDirectory(dir);
        syncRuntime(stateDir, true);
        // This is the last deadline check; once the rename succeeds, the request counts as
        // published.
        SevenZProcessDeadline.requireRemaining("Google plugin publication");
        if (!dir.renameTo(new File(stateDir, "gms.pending"))) {
            throw new IOException("Cannot publish Google plugin request");
        }
        // Syncing the parent makes the rename durable.
        KernelPluginManager.syncDirectory(stateDir);
    }

    /**
     * A missing file returns two empty strings; an existing file must hold exactly a known status
     * line and a UUID line.
     */
    private static String[] readReceipt(File file) throws IOException {
        if (!file.exists()) {
            return new String[]{"", ""};
        }
        String[] receipt = readLines(file);
        if (receipt.length != 2 || !Arrays.asList("INSTALLED", "NOT_INSTALLED", "FAILED").contains(receipt[0]) || !isUuid(receipt[1])) {
            throw new IOException("Invalid Google plugin receipt");
        }
        return receipt;
    }

    /**
     * True only when gms.installed is a directory with a supported digest and the receipt is
     * FAILED with that directory's request id.
     */
    private static boolean hasFailedInstall(File stateDir) throws IOException {
        File installedDir = new File(stateDir, "gms.installed");
        KernelUpgradeFiles.checkPath(installedDir);
        if (installedDir.isDirectory() && GooglePluginVerifier.isSupportedGoogleDigest(
                readSingleLine(new File(installedDir, "archive.sha256")))) {
            String[] receipt = readReceipt(new File(stateDir, "gms.status"));
            return receipt[0].equals("FAILED") && receipt[1].equals(readRequestId(installedDir));
        }
        return false;
    }

    /**
     * Turns a failed pending install into an uninstall request in place. It returns false when any
     * other operation marker exists or when the case does not apply.
     */
    private static boolean tryStageFailedInstallCleanup(File stateDir) throws IOException {
        File pendingDir = new File(stateDir, "gms.pending");
        File installedDir = new File(stateDir, "gms.installed");
        for (String marker : new String[]{"transaction", "transaction.new", "cleanup", "cleanup.new", "garbage", "retiring", "retiring.new"}) {
            if (new File(stateDir, "gms." + marker).exists()) {
                return false;
            }
        }
        if (readState(stateDir) == PluginState.FAILED && pendingDir.isDirectory()
                && readSingleLine(new File(pendingDir, "action")).equals("install")) {
            String requestId = readRequestId(pendingDir);
            String[] receipt = readReceipt(new File(stateDir, "gms.status"));
            if (receipt[0].equals("FAILED") && receipt[1].equals(requestId)) {
                if (installedDir.exists()) {
                    // An existing installed directory must belong to the same failed request
                    // before the request can be rewritten.
                    if (!installedDir.isDirectory() || !readRequestId(installedDir).equals(requestId)
                            || !GooglePluginVerifier.isSupportedGoogleDigest(
                                    readSingleLine(new File(installedDir, "archive.sha256")))) {
                        throw new IOException("Failed Google installation ownership differs");
                    }
                }
                else if (!new File(pendingDir, "applied").exists()) {
                    // With no installed directory and no "applied" marker, the request is flagged
                    // cancel-only.
                    KernelPluginManager.writeMetadata(new File(pendingDir, "cancel-only"), "1");
                }
                KernelPluginManager.writeMetadata(new File(pendingDir, "action"), "uninstall");
                KernelPluginManager.syncDirectory(pendingDir);
                // The new id no longer matches the FAILED receipt, so readState then reports
                // PENDING_UNINSTALL for the rewritten "uninstall" action.
                KernelPluginManager.writeMetadata(new File(pendingDir, "request.id"), UUID.randomUUID().toString());
                KernelPluginManager.syncDirectory(pendingDir);
                KernelPluginManager.syncDirectory(stateDir);
                return true;
            }
        }
        return false;
    }

    private static boolean isUuid(String value) {
        // Accepts only lowercase 8-4-4-4-12 hex UUIDs; UUID.randomUUID().toString() produces this
        // form.
        return value.matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}");
    }

    private static String readRequestId(File dir) throws IOException {
        String requestId = readSingleLine(new File(dir, "request.id"));
        if (!isUuid(requestId)) {
            throw new IOException("Invalid Google plugin request identity");
        }
        return requestId;
    }

    /**
     * An empty file has zero lines and is rejected, as is a file with a second line.
     */
    private static String readSingleLine(File file) throws IOException {
        String[] lines = readLines(file);
        if (lines.length != 1) {
            throw new IOException("Invalid Google plugin metadata");
        }
        return lines[0];
    }

    private static String[] readLines(File file) throws IOException {
        KernelUpgradeFiles.checkPath(file);
        // The file must be a regular file of at most 4096 bytes.
        if (!file.isFile() || file.length() > 4096L) {
            throw new IOException("Invalid Google plugin metadata file");
        }
        ArrayList<String> lines = new ArrayList<>();
        // readLine strips the line terminators, so a file containing "3\n" yields the single line
        // "3".
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        return lines.toArray(new String[0]);
    }

    /**
     * Null-safe; a failed deletion is logged and never thrown.
     */
    private static void deleteQuietly(File target) {
        if (target != null) {
            try {
                KernelUpgradeFiles.deleteRecursively(target);
            }
            catch (IOException e) {
                VMOSLogger.e("Google staging cleanup failed: " + e);
            }
        }
    }

    private static void setProgressFraction(ZipExpansionTracker tracker, String phase, float fraction) {
        // The fraction is scaled to ten thousand steps on the 10 to 55 band; for example, 0.5
        // gives update(5000, 10000).
        tracker.progressCallback(10, 55).update((long) (fraction * 10000.0F), 10000L);
    }

    private static void unzipArchiveWithProgress(int vmIndex, ZipExpansionTracker progressTracker, File sourceArchive, File targetDir) {
        // Absolute paths are passed, and the task is named "install-vm-" plus the VM index.
        SevenZUtils.unzipArchiveWithProgressOrThrow(VMOSAppContext.getContext(),
                "install-vm-" + vmIndex, sourceArchive.getAbsolutePath(),
                targetDir.getAbsolutePath(), new ProgressForwarder(progressTracker));
    }

    private GooglePluginInstaller() {
    }

    /**
     * A public entry point that delegates to the private progress mapping.
     */
    public static void reportExtractionProgress(ZipExpansionTracker tracker, String phase, float fraction) {
        setProgressFraction(tracker, phase, fraction);
    }

    /**
     * A public entry point that delegates to the private extraction helper.
     */
    public static void unzipArchive(int vmIndex, ZipExpansionTracker progressTracker, File sourceArchive, File targetDir) {
        unzipArchiveWithProgress(vmIndex, progressTracker, sourceArchive, targetDir);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast do nothing at run time, so the original checked exception
        // propagates unchanged, and no value is ever returned.
        throw (T) thrown;
    }
}
