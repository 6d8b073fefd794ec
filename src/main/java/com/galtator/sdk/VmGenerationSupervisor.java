/*
 * Per-VM supervisor, one instance per vmId from forVm, that tracks which engine generation is live
 * and drives the native calls that reserve, recover and retire A7 generations and arm guest reboot
 * handling. activeSequence and requestSequence are bumped under stateLock, so queued work on the
 * single-thread executor can see it has gone stale and drop its result. The generationId,
 * generationEpoch and generationToken triple comes from native identity reads, and
 * takeGenerationIdentity hands it out once at retirement. Reboot supervision keeps at most one
 * pendingReboot, validated through GuestRebootCoordinator generations, and polls claimReboot on a
 * scheduler until it resolves.
 */
package com.galtator.sdk;

import android.os.Process;
import android.os.SystemClock;
import android.system.OsConstants;
import android.util.SparseArray;

import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.VMKrnTools;
import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.model.RomInfo;
import com.galtator.provider.VMOSProviderResolver;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class VmGenerationSupervisor {
    /**
     * Guards INSTANCES; forVm is its only user and the class never removes entries, so each vmId
     * keeps a single supervisor.
     */
    private static final Object STATIC_LOCK = new Object();
    private static final SparseArray<VmGenerationSupervisor> INSTANCES = new SparseArray<>();
    private final int vmId;
    /**
     * Tracks startup ownership and maintenance leases; reserveGeneration begins startup on it and
     * releaseMaintenance ends it.
     */
    private final MaintenanceGate maintenanceController = new MaintenanceGate();

    /**
     * Runs refresh and retire or recover tasks in submission order, so a retirement queued after
     * beginGeneration's refresh runs after that refresh.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Guards both sequence counters, the identity triple and the reboot scheduler fields.
     */
    private final Object stateLock = new Object();
    /**
     * Null until isSupported first runs, then holds its answer; isA15 only carries meaning once
     * this is set.
     */
    private volatile Boolean supportedCache;
    private volatile boolean isA15;
    /**
     * This scheduler and rebootTask are created for each armed reboot and torn down by
     * cancelRebootScheduler; both are null when nothing is scheduled.
     */
    private ScheduledExecutorService rebootScheduler;
    private ScheduledFuture<?> rebootTask;
    /**
     * The single reboot intent under supervision; volatile so retireGenerationAfterClose can read
     * it without the lock.
     */
    private volatile GuestRebootCoordinator.RebootIntent pendingReboot;
    /**
     * Bumped by beginGeneration and by retiring the current sequence; queued work compares against
     * it and returns early once it has moved on.
     */
    private long activeSequence;
    /**
     * Bumped with activeSequence and also by reserveGeneration, so a refresh started before a
     * reserve cannot store a stale identity.
     */
    private long requestSequence;
    /**
     * Identity of the live native generation; every writer leaves the triple either valid per
     * isValidIdentity or reset to all zero.
     */
    private long generationId;
    private long generationEpoch;
    private long generationToken;
    /**
     * Coordinates reboot intents on its own one-thread pool; each hook casts the intent's owner to
     * VmClient and delegates, except reportError, which logs and drops the intent here.
     */
    private final GuestRebootCoordinator rebootController = new GuestRebootCoordinator(
            NamedThreadPools.newThreadPool(1, "vmos-guest-reboot"),
            new GuestRebootCoordinator.RebootHooks() {
                @Override
                public boolean hasShutdownReceipt(GuestRebootCoordinator.RebootIntent intent) {
                    return ((VMOSEngineClient.VmClient) intent.owner).hasShutdownReceipt(intent);
                }

                @Override
                public void deliverResult(
                        GuestRebootCoordinator.RebootIntent intent,
                        GuestRebootCoordinator.CompletionCallback result) {
                    ((VMOSEngineClient.VmClient) intent.owner).deliverResult(intent, result);
                }

                @Override
                public void reportError(GuestRebootCoordinator.RebootIntent intent, Exception e) {
                    VMOSLogger.e("Guest reboot failed for VM " + vmId + ": " + e);
                    clearPendingReboot(intent);
                }

                @Override
                public boolean waitForStop(GuestRebootCoordinator.RebootIntent intent) throws InterruptedException {
                    return ((VMOSEngineClient.VmClient) intent.owner).waitForStop(intent);
                }

                @Override
                public void completeReboot(GuestRebootCoordinator.RebootIntent intent) throws InterruptedException {
                    ((VMOSEngineClient.VmClient) intent.owner).completeReboot(intent);
                }
            });
    /**
     * recoverGenerationWithRetries makes up to 151 attempts with 20 ms between them, which is 150
     * sleeps or about 3 seconds of waiting.
     */
    private static final int RECOVER_RETRY_DELAY_MS = 20;
    private static final int MAX_RECOVER_ATTEMPTS = 150;

    public static MaintenanceGate.MaintenanceHandle openLease(VmGenerationSupervisor generation) throws IOException {
        return generation.openNativeLease();
    }

    /**
     * Called by DispatchRunnable kind 2 on each scheduler tick.
     */
    public static void claimRebootFor(VmGenerationSupervisor generation, GuestRebootCoordinator.RebootIntent intent) {
        generation.onClaimReboot(intent);
    }

    /**
     * Arms guest reboot supervision for the current A15 generation. Does nothing outside the
     * 64-bit runtime, on unsupported ROMs, or when the callback no longer matches the live generation.
     */
    public void scheduleGuestReboot(
            VMOSEngineClient.VmClient client,
            String bootId,
            long sequence,
            long checksum,
            long timeoutNs,
            long commitTimeoutNs) {
        if (!Process.is64Bit() || !isSupported() || !isA15) {
            return;
        }
        GuestRebootCoordinator.RebootIntent replaced;
        GuestRebootCoordinator.RebootIntent intent;
        synchronized (stateLock) {
            // Pairs the arguments with the stored triple in order: sequence with generationId,
            // checksum with generationEpoch and timeoutNs with generationToken.
            if (client.sequence != activeSequence
                    || generationId != sequence
                    || generationEpoch != checksum
                    || generationToken != timeoutNs
                    || client.generation != rebootController.getGeneration()) {
                return; /* Stale callback from an already-replaced engine generation. */
            }
            // The previous intent is kept so that controlReboot with command 3 can be sent for it
            // after the lock is released, as clearPendingReboot does for a dropped intent.
            replaced = pendingReboot;
            // Stops any scheduler left by the previous intent before a new one can start.
            cancelRebootScheduler();
            intent = rebootController.createIntentIfCurrent(
                    client.generation, bootId, sequence, checksum, timeoutNs, commitTimeoutNs, client);
            // Null means the coordinator no longer accepts client.generation, so nothing new is
            // armed.
            if (intent == null) {
                return;
            }
            pendingReboot = intent;
        }
        if (replaced != null) {
            controlReboot(replaced.sequence, replaced.checksum, replaced.timeoutNs, replaced.commitTimeoutNs, 3);
        }
        try {
            // Without a shutdown receipt from the client the intent is dropped before any native
            // command arms it.
            if (!client.hasShutdownReceipt(intent)) {
                clearPendingReboot(intent);
                return;
            }
            // Command 1 must return 0 before polling starts; any other result, including
            // -EOPNOTSUPP on 32-bit or when JNI is missing, drops the intent.
            int result = controlReboot(sequence, checksum, timeoutNs, commitTimeoutNs, 1);
            if (result != 0) {
                VMOSLogger.w("Guest reboot capability unavailable for VM " + vmId + ": " + result);
                clearPendingReboot(intent);
                return;
            }
            synchronized (stateLock) {
                // The intent may have been cleared or superseded while the native call ran outside
                // the lock; in that case command 3 is sent for it and no scheduler starts.
                if (!rebootController.isCurrent(intent)) {
                    controlReboot(sequence, checksum, timeoutNs, commitTimeoutNs, 3);
                    return;
                }
                rebootScheduler = Executors.newSingleThreadScheduledExecutor();
                // Calls claimReboot at once, then 250 ms after each run finishes, until a claim
                // settles or the scheduler is cancelled.
                rebootTask = rebootScheduler.scheduleWithFixedDelay(
                        new DispatchRunnable(this, 2, intent), 0, 250, TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {
            // A throw from the client hook or the native call is logged and the intent is cleared,
            // which also sends command 3 if it was still pending.
            VMOSLogger.e(e);
            clearPendingReboot(intent);
        }
    }

    /**
     * Returns the native result, or -EOPNOTSUPP on a 32-bit process or when the native method is
     * not linked, so callers always get an int.
     */
    private int controlReboot(long sequence, long checksum, long timeoutNs, long commitTimeoutNs, int command) {
        if (!Process.is64Bit()) {
            return -OsConstants.EOPNOTSUPP;
        }
        try {
            return NativeUtil.controlGuestReboot(vmId, sequence, checksum, timeoutNs, commitTimeoutNs, command);
        } catch (UnsatisfiedLinkError e) {
            VMOSLogger.w("Guest reboot JNI is unavailable for VM " + vmId);
            return -OsConstants.EOPNOTSUPP;
        }
    }

    public <T> T runGuarded(GuestRebootCoordinator.RebootIntent intent, Callable<T> callable) {
        try {
            // With a null intent the callable runs directly; otherwise
            // rebootController.callIfCurrent runs it against the intent. Any throwable, checked or
            // not, propagates without wrapping.
            return intent == null ? callable.call() : rebootController.callIfCurrent(intent, callable);
        } catch (Throwable t) {
            // sneakyThrow never returns normally; the throw keyword only lets this catch block end
            // without a return value.
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    public void cancelReboot() {
        // A null argument clears whatever intent is pending, unlike the intent-specific calls that
        // ignore a mismatch.
        clearPendingReboot((GuestRebootCoordinator.RebootIntent) null);
    }

    /**
     * Drops the pending intent, or with a non-null argument only if that exact intent is still
     * pending, advances the coordinator generation and stops polling. Command 3 for the dropped
     * intent is sent after the lock is released. With a null argument the generation advances even
     * when nothing is pending.
     */
    private void clearPendingReboot(GuestRebootCoordinator.RebootIntent intent) {
        GuestRebootCoordinator.RebootIntent orphaned;
        synchronized (stateLock) {
            if (intent != null && pendingReboot != intent) {
                return;
            }
            orphaned = pendingReboot;
            pendingReboot = null;
            rebootController.advanceGeneration();
            cancelRebootScheduler();
        }
        if (orphaned != null) {
            controlReboot(orphaned.sequence, orphaned.checksum, orphaned.timeoutNs, orphaned.commitTimeoutNs, 3);
        }
    }

    public void retireGenerationNow(long sequence) {
        retireGeneration(sequence, 2);
    }

    public void retireGeneration(long sequence, int drainHostDisplay) {
        retireGenerationAfterClose(sequence, drainHostDisplay, null);
    }

    /**
     * Detaches the identity under the lock and queues native retirement on the executor, or
     * recovery when no valid identity was held, either directly or through
     * completion.executeClose.
     */
    public void retireGenerationAfterClose(long sequence, int drainHostDisplay, EngineCloseCompletion completion) {
        // A pending reboot owned by the client of the sequence being retired is cleared first,
        // unless that client is already closed.
        GuestRebootCoordinator.RebootIntent orphaned = pendingReboot;
        if (orphaned != null
                && ((VMOSEngineClient.VmClient) orphaned.owner).sequence == sequence
                && !((VMOSEngineClient.VmClient) orphaned.owner).closed) {
            clearPendingReboot(orphaned);
        }
        long[] identity;
        long next;
        synchronized (stateLock) {
            // Only the active, nonzero sequence retires. For example, with activeSequence 5,
            // sequence 5 gives next 6 and takes the identity; sequence 4 gives next 0 and queues
            // nothing unless a completion is given. The queued task is bound to next, so a later
            // bump stops its recovery.
            if (sequence != 0 && sequence == activeSequence) {
                next = ++activeSequence;
                requestSequence++;
                identity = takeGenerationIdentity();
            } else {
                next = 0;
                identity = null;
            }
        }
        Runnable runnable = () -> retireOrRecover(next, identity, drainHostDisplay);
        // With a completion the task is handed over even when next is 0; retireOrRecover then
        // returns at once.
        if (completion != null) {
            completion.executeClose(executor, runnable);
        } else if (next != 0) {
            executor.execute(() -> retireOrRecover(next, identity, drainHostDisplay));
        }
    }

    /**
     * Makes up to 100 native recover calls 20 ms apart. Each round first checks that the sequence
     * is still active and notes whether startup owns maintenance; a valid identity read back ends
     * the loop with a retire request.
     */
    private void recoverGeneration(long generation, int drainHostDisplay) {
        String socketDir = VMOSEnvironment.getVmSocketDir(vmId).getAbsolutePath();
        for (int attempt = 0; attempt < 100; attempt++) {
            boolean startupOwnsMaintenance;
            synchronized (stateLock) {
                if (generation != activeSequence) return;
                startupOwnsMaintenance = maintenanceController.isStartingUp();
            }
            int result = NativeUtil.recoverA7Generation(socketDir, vmId);
            long[] identity = NativeUtil.getA7GenerationIdentity(vmId);
            synchronized (stateLock) {
                if (generation != activeSequence) return;
            }
            if (isValidIdentity(identity)) {
                requestRetireGeneration(identity, drainHostDisplay);
                return;
            }
            // For A15, results 0, 1, -EALREADY and -EBUSY are tolerated and anything else throws,
            // and a 0 ends the loop unless startup holds maintenance. Other ROMs keep retrying
            // only while startup holds maintenance.
            if (isA15) {
                if (result != 0 && result != 1 && result != -OsConstants.EALREADY && result != -OsConstants.EBUSY) {
                    throw new IllegalStateException("A15 generation recovery failed: " + result);
                }
                if (!startupOwnsMaintenance && result == 0) return;
            } else if (!startupOwnsMaintenance) return;
            SystemClock.sleep(RECOVER_RETRY_DELAY_MS);
        }
        // Only A15 treats running out of attempts as an error; other ROMs return quietly.
        if (isA15) {
            throw new IllegalStateException("A15 generation recovery timed out after engine disconnect");
        }
    }

    /**
     * Takes startup ownership of maintenance, prepares the socket and root directories, waits for
     * any earlier A7 generation to finish recovering, then begins a new native generation and
     * returns its identity. On any throwable, maintenance is released and the throwable rethrown;
     * on success, startup ownership stays held until releaseMaintenance.
     */
    public long[] reserveGeneration(RomInfo romInfo) {
        maintenanceController.beginStartup();
        try {
            File socketDir = VMOSEnvironment.getVmSocketDir(vmId);
            String socketRootDir = socketDir.getAbsolutePath();
            String vmRootDir = VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath();
            File vmsDir = socketDir.getParentFile();
            // The second isDirectory check accepts a directory that appeared between the first
            // check and a failed mkdirs.
            if (vmsDir != null && !vmsDir.isDirectory() && !vmsDir.mkdirs() && !vmsDir.isDirectory()) {
                throw new IllegalStateException("Failed to create generation socket parent: " + vmsDir.getAbsolutePath());
            }
            NativeUtil.initSysDir(socketRootDir, vmRootDir);
            NativeUtil.setenvnames(romInfo.isNsdk());
            VMKrnTools.initKrnSysDir(socketRootDir, vmRootDir);
            // Anything but 0 aborts the reserve: 1, -EALREADY or -EBUSY still returned after all
            // retries, or any other code straight away.
            int result = recoverGenerationWithRetries(socketRootDir);
            if (result != 0) {
                throw new IllegalStateException("A7 generation still active/recovering: " + result);
            }
            // Bumping requestSequence and clearing the triple makes any refresh already in flight
            // discard its result.
            synchronized (stateLock) {
                requestSequence++;
                resetGenerationIdentity();
            }
            long[] identity = NativeUtil.beginA7Generation(socketRootDir, vmId, 2);
            if (identity == null) {
                throw new IllegalStateException("A7 generation reserve failed");
            }
            return identity;
        } catch (Throwable t) {
            releaseMaintenance();
            throw t;
        }
    }

    /**
     * Returns 0 as soon as recovery succeeds and any unexpected code at once; for 1, -EALREADY and
     * -EBUSY it retries up to the attempt limit and returns the last such code.
     */
    private int recoverGenerationWithRetries(String socketDir) {
        int result = 0;
        for (int attempt = 0; attempt <= MAX_RECOVER_ATTEMPTS; attempt++) {
            result = NativeUtil.recoverA7Generation(socketDir, vmId);
            if (result == 0) return 0;
            if (result != 1 && result != -OsConstants.EALREADY && result != -OsConstants.EBUSY) {
                return result;
            }
            if (attempt == MAX_RECOVER_ATTEMPTS) return result;
            SystemClock.sleep(RECOVER_RETRY_DELAY_MS);
        }
        return result;
    }

    private void refreshIfSupported(long sequence, long requestSequence) {
        if (isSupported()) {
            refreshGenerationIdentity(sequence, requestSequence);
        }
    }

    /**
     * Runs on the executor. It re-reads the native identity after a recover call and stores it
     * only if neither counter has moved since beginGeneration captured them; an invalid read
     * resets the triple to zero.
     */
    private void refreshGenerationIdentity(long sequence, long requestSequence) {
        String socketDir = VMOSEnvironment.getVmSocketDir(vmId).getAbsolutePath();
        NativeUtil.recoverA7Generation(socketDir, vmId);
        long[] refreshed = NativeUtil.getA7GenerationIdentity(vmId);
        synchronized (stateLock) {
            if (sequence != activeSequence || requestSequence != this.requestSequence) return;
            if (isValidIdentity(refreshed)) {
                generationId = refreshed[0];
                generationEpoch = refreshed[1];
                generationToken = refreshed[2];
            } else {
                resetGenerationIdentity();
            }
        }
    }

    /**
     * Valid means exactly three longs: a nonzero id, a non-negative epoch and a positive token.
     * For example, {7, 0, 1} passes, while {7, -1, 1} and {0, 0, 1} fail.
     */
    private static boolean isValidIdentity(long[] identity) {
        return identity != null
                && identity.length == 3
                && identity[0] != 0
                && identity[1] >= 0
                && identity[2] > 0;
    }

    private void resetGenerationIdentity() {
        generationId = 0;
        generationEpoch = 0;
        generationToken = 0;
    }

    private void onClaimReboot(GuestRebootCoordinator.RebootIntent intent) {
        claimReboot(intent);
    }

    /**
     * Sends command 2 for a current intent on each scheduler tick.
     */
    private void claimReboot(GuestRebootCoordinator.RebootIntent intent) {
        if (!rebootController.isCurrent(intent)) {
            return;
        }
        int result = controlReboot(
                intent.sequence,
                intent.checksum,
                intent.timeoutNs,
                intent.commitTimeoutNs,
                2);
        /* -EAGAIN leaves the scheduled claim running for the next tick. */
        if (result == -OsConstants.EAGAIN) return;
        // The intent may have been replaced or cleared during the native call; only while it is
        // still pending does this tick stop the scheduler and settle the outcome.
        synchronized (stateLock) {
            if (pendingReboot != intent) return;
            cancelRebootScheduler();
        }
        // On success the scheduler is already stopped and the coordinator cancels the intent,
        // while pendingReboot keeps its value.
        if (result == 0) {
            rebootController.cancel(intent);
            return;
        }
        // Any other result drops the intent, unless the coordinator has already moved past it.
        if (rebootController.isCurrent(intent)) {
            VMOSLogger.w("Guest reboot claim rejected for VM " + vmId + ": " + result);
            clearPendingReboot(intent);
        }
    }

    public void releaseMaintenance() {
        maintenanceController.endStartup();
    }

    /**
     * Starts a new sequence and queues a native identity refresh for it; later retire calls must
     * pass the returned value to match activeSequence.
     */
    public long beginGeneration() {
        long sequence;
        long generationRequest;
        synchronized (stateLock) {
            sequence = ++activeSequence;
            generationRequest = ++requestSequence;
        }
        executor.execute(() -> refreshIfSupported(sequence, generationRequest));
        return sequence;
    }

    /**
     * Reports the reboot coordinator's generation, not activeSequence.
     */
    public long currentSequence() {
        return rebootController.getGeneration();
    }

    public MaintenanceGate.MaintenanceLease openMaintenance() {
        return maintenanceController.acquireLease();
    }

    /**
     * Only KERNEL Android 7.1 images qualify; the gate opens a session with openNativeLease as its
     * handle factory.
     */
    public MaintenanceGate.MaintenanceSession acquireImageMaintenance(RomInfo romInfo)
            throws IOException {
        if (romInfo == null
                || romInfo.getVMOSSolutionTag() != RomInfo.VMOSSolutionTag.KERNEL
                || romInfo.getAndroidVersion() != AndroidVersion.ANDROID_7_1) {
            throw new IllegalArgumentException("Image maintenance requires KERNEL Android 7.1");
        }
        return maintenanceController.openSession(this::openNativeLease);
    }

    /**
     * Locks this VM's socket directory and the shared socket root natively; open2 throws
     * IOException when the lock cannot be acquired.
     */
    private MaintenanceGate.MaintenanceHandle openNativeLease() throws IOException {
        return VmNativeMaintenanceLease.open2(
                VMOSEnvironment.getVmSocketDir(vmId).getAbsolutePath(),
                VMOSEnvironment.getSocketRootDir().getAbsolutePath());
    }

    public boolean isRebootOwned(GuestRebootCoordinator.RebootIntent intent) {
        return rebootController.isCurrent(intent);
    }

    /**
     * Ignores a sequence of 0 or an identity that would fail isValidIdentity, and stores the
     * identity only while sequence is still active.
     */
    public void updateGenerationIdentity(long sequence, long id, long epoch, long timeoutNs) {
        if (sequence == 0 || id == 0 || epoch < 0 || timeoutNs <= 0) return;
        synchronized (stateLock) {
            if (sequence != activeSequence) return;
            generationId = id;
            generationEpoch = epoch;
            generationToken = timeoutNs;
        }
    }

    /**
     * Stores the given identity only when a fresh native read is valid and equals it field for
     * field.
     */
    public void revalidateGeneration(long sequence, long id, long epoch, long timeoutNs) {
        long[] refreshed = NativeUtil.getA7GenerationIdentity(vmId);
        if (isValidIdentity(refreshed)
                && refreshed[0] == id && refreshed[1] == epoch && refreshed[2] == timeoutNs) {
            updateGenerationIdentity(sequence, id, epoch, timeoutNs);
        }
    }

    /**
     * Sequence 0 means nothing was retired; a taken identity goes straight to a retire request,
     * and otherwise the native side is recovered until an identity appears.
     */
    private void retireOrRecover(long sequence, long[] identity, int drainHostDisplay) {
        if (sequence == 0 || !isSupported()) {
            return;
        }
        if (identity != null) {
            requestRetireGeneration(identity, drainHostDisplay);
            return;
        }
        recoverGeneration(sequence, drainHostDisplay);
    }

    private void requestRetireGeneration(long[] identity, int drainHostDisplay) {
        if (!isValidIdentity(identity)) return;
        NativeUtil.requestRetireA7Generation(
                vmId, identity[0], identity[1], identity[2], drainHostDisplay);
    }

    /**
     * Caller holds stateLock. The triple is reset whether or not it was valid, so an identity is
     * handed out for retirement at most once, and an invalid triple yields null.
     */
    private long[] takeGenerationIdentity() {
        if (generationId == 0 || generationEpoch < 0 || generationToken <= 0) {
            resetGenerationIdentity();
            return null;
        }
        long[] identity = new long[] {generationId, generationEpoch, generationToken};
        resetGenerationIdentity();
        return identity;
    }

    /**
     * Support is worked out from the VM's RomInfo: KERNEL with Android 7.1, or any ROM passing
     * isA15Supported. A missing RomInfo caches false. isA15 is written before the volatile cache,
     * so a reader that sees the cache also sees isA15.
     */
    boolean isSupported() {
        Boolean cached = supportedCache;
        if (cached != null) return cached;
        RomInfo romInfo = VMOSProviderResolver.findRomInfo(vmId);
        boolean supported = romInfo != null
                && romInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.KERNEL
                && (romInfo.getAndroidVersion() == AndroidVersion.ANDROID_7_1
                || isA15Supported(romInfo));
        isA15 = isA15Supported(romInfo);
        supportedCache = supported;
        return supported;
    }

    /**
     * All four must match: guest version ANDROID_15, engine type KERNEL, ABI string exactly arm64,
     * and a minimum engine version of at least 23010.
     */
    public static boolean isA15Supported(RomInfo romInfo) {
        return romInfo != null
                && "ANDROID_15".equals(romInfo.getGuestSystemVersion())
                && "KERNEL".equals(romInfo.getRequiredEngineType())
                && "arm64".equals(romInfo.getSupportAbis())
                && romInfo.getMinEngineVersion() >= 23010;
    }

    /**
     * Caller holds stateLock. cancel(false) lets a claim already running finish, and shutdown then
     * ends the scheduler thread.
     */
    private void cancelRebootScheduler() {
        if (rebootTask != null) rebootTask.cancel(false);
        rebootTask = null;
        if (rebootScheduler != null) rebootScheduler.shutdown();
        rebootScheduler = null;
    }

    private VmGenerationSupervisor(int vmId) {
        this.vmId = vmId;
    }

    /**
     * Creates each vmId's single supervisor lazily under STATIC_LOCK.
     */
    public static VmGenerationSupervisor forVm(int vmId) {
        synchronized (STATIC_LOCK) {
            VmGenerationSupervisor generation = INSTANCES.get(vmId);
            if (generation == null) {
                generation = new VmGenerationSupervisor(vmId);
                INSTANCES.put(vmId, generation);
            }
            return generation;
        }
    }

}
