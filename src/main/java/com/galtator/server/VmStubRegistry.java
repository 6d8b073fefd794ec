/*
 * Keeps, for each VM id, one persisted binding (a SessionKey in a BindingRegistry backed by the
 * JSON LedgerFile), alongside in-memory engine binders, process-anchor descriptors and owner
 * binders linked for death notice. Callers drive it through handleStubRequest operations such as
 * acquire, attach, register, stop, foreground, release, current and retire, each checked against
 * the registry under this object's monitor. A single-thread scheduled executor runs reapAll every
 * 250 ms and handles owner and engine death callbacks, stopping the stub service and freeing the
 * slot once a binding's pinned process is gone. runWhenRetired blocks new acquires for a VM id and
 * waits, via wait/notifyAll on this object, until reaping removes that VM's binding.
 */
package com.galtator.server;

import app.core.IconFactory;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.AtomicFile;

import com.galtator.core.IVMOSEngine;
import com.galtator.core.VMOSEngineServiceFactory;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSAppContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ipc.BindingDiagnostics;
import app.ipc.BindingRegistry;
import app.ipc.BindingStore;
import app.ipc.SessionKey;
import app.ipc.ProcessAnchor;
import app.ipc.VmHelpersKt;

/**
 * All maps and sets below are read and written only while holding this object's monitor. Binder
 * calls such as stopService, disconnectEngine and the guarded actions run outside it, so each
 * locked block re-checks the registry before acting.
 */
final class VmStubRegistry {
    /**
     * Engine interfaces keyed by binding token; set only by the first successful register and
     * removed when reap frees a retired slot.
     */
    private final Map<String, IVMOSEngine> engines = new HashMap<>();
    /**
     * Process-anchor descriptors keyed by token, owned by this map after attach or register;
     * replaceDescriptor closes the one it replaces and reap closes the last one.
     */
    private final Map<String, ParcelFileDescriptor> descriptors = new HashMap<>();
    /**
     * Owner binders that acquired each token; release retires the binding once this set is empty
     * and no engine pid is recorded.
     */
    private final Map<String, Set<IBinder>> owners = new HashMap<>();
    /**
     * The exact DeathRecipient object for each owner, kept because unlinkToDeath must receive the
     * same instance that was linked.
     */
    private final Map<String, Map<IBinder, IBinder.DeathRecipient>> deathRecipients = new HashMap<>();
    /**
     * Tokens a reap is currently stopping; isBoundTo reports false for them, so runGuarded refuses
     * new actions, and a second reap of the same token skips it.
     */
    private final Set<String> closingTokens = new HashSet<>();
    /**
     * VM ids with a runWhenRetired in progress; requireStub refuses to allocate for them, and a
     * second concurrent deletion of the same id returns false.
     */
    private final Set<Integer> deletingVmIds = new HashSet<>();
    /**
     * Count of runGuarded actions in flight per token; an entry exists only while the count is
     * above zero, so containsKey means at least one action is running.
     */
    private final Map<String, Integer> activeCounts = new HashMap<>();
    /**
     * A single thread, so reap passes and death callbacks run one at a time and never on the
     * binder thread that delivered them.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final VmEngineManager host;
    private final BindingRegistry registry;

    public VmStubRegistry(VmEngineManager host)
            throws IOException {
        this.host = host;
        // -1 stands for an unknown boot count and is kept when the setting is missing, negative or
        // unreadable.
        long hostBootCount = -1L;
        try {
            int count = Settings.Global.getInt(
                    VMOSAppContext.getContext().getContentResolver(),
                    Settings.Global.BOOT_COUNT,
                    -1
            );
            if (count >= 0) {
                hostBootCount = (long) count;
            }
        } catch (RuntimeException error) {
            VMOSLogger.w("Host boot count unavailable", error);
        }
        // The registry uses LedgerFile for load and save and is stamped with the host boot count
        // read above.
        registry = new BindingRegistry(new LedgerFile(), hostBootCount);
        // Bindings restored in state 1 are passed to markRetired at startup, so they are not used
        // as they stand.
        for (SessionKey key : registry.snapshot()) {
            if (key.state == 1) {
                registry.markRetired(key);
            }
        }
        VMOSLogger.i("VM stub registry restored: hostBootCount=%d bindings=%d",
                hostBootCount,
                registry.snapshot().size());
    }

    /**
     * Returns null when the VM has no binding, when the binding is in state 3, or when no engine
     * binder has been registered for its token yet.
     */
    public synchronized IVMOSEngine engineFor(int vmId) {
        SessionKey key = registry.find(vmId);
        return key == null || key.state == 3
                ? null : engines.get(key.token);
    }

    /**
     * Same as runWhenRetired with a fixed 30 s budget, which is 30 000 ms after the conversion.
     */
    public boolean awaitRetirement(int vmId, Callable<Boolean> onRetired)
            throws Exception {
        return runWhenRetired(
                vmId,
                TimeUnit.SECONDS.toMillis(30L),
                onRetired
        );
    }

    /**
     * Returns true only when the binding goes away within the timeout and onRetired returns
     * Boolean.TRUE. It returns false at once if another deletion already holds this VM id. The id
     * is released in finally, so a throwing onRetired still lets later acquires through.
     */
    public boolean runWhenRetired(
            int vmId,
            long timeoutMillis,
            Callable<Boolean> onRetired
    ) throws Exception {
        synchronized (this) {
            // Set.add returns false for an id already present, which makes concurrent deletions of
            // one VM mutually exclusive.
            if (!deletingVmIds.add(vmId)) {
                return false;
            }
        }
        try {
            if (!waitUntilRetired(vmId, timeoutMillis)) {
                return false;
            }
            return Boolean.TRUE.equals(onRetired.call());
        } catch (InterruptedException error) {
            // The interrupt flag is set again before rethrowing, so code further up that checks
            // the flag, not the exception, still sees the interrupt.
            Thread.currentThread().interrupt();
            throw error;
        } finally {
            synchronized (this) {
                deletingVmIds.remove(vmId);
            }
        }
    }

    /**
     * Returns true at once if the VM has no binding. It returns false at once unless the binding
     * is in state 3 with no guarded action running. After that it loops: it checks that the
     * binding is still the one first seen, reaps when the process is gone, and waits on this
     * monitor until the binding disappears or the deadline passes.
     */
    private boolean waitUntilRetired(int vmId, long timeoutMillis)
            throws InterruptedException {
        // The deadline uses nanoTime, so wall-clock changes neither shorten nor extend the wait.
        long deadlineNanos = System.nanoTime()
                + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        SessionKey watched;
        synchronized (this) {
            watched = registry.find(vmId);
            if (watched == null) {
                return true;
            }
            // Waiting starts only for a binding in state 3 with no guarded action in flight;
            // anything else is reported as not retired.
            if (watched.state != 3
                    || activeCounts.containsKey(watched.token)) {
                return false;
            }
        }
        while (true) {
            SessionKey key;
            synchronized (this) {
                key = registry.find(vmId);
                if (key == null) {
                    return true;
                }
                // Give up once the binding was replaced or changed its engine identity.
                if (!watched.sameBinding(key)
                        || key.state != 3
                        || key.pid != watched.pid
                        || key.starttime != watched.starttime
                        || key.hostBootCount != watched.hostBootCount) {
                    return false;
                }
            }
            // Checked on each pass, so an interrupt raised while reap ran outside the monitor
            // stops the loop before another reap.
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException(
                        "VM deletion retirement wait interrupted"
                );
            }
            // Reap only when there is no engine pid or the pinned process checks as gone;
            // reap makes the same pid test itself, so calling it otherwise would do nothing.
            if (key.pid == 0 || isPinnedProcessGone(key)) {
                // Called without holding the monitor, since reap takes it itself around each
                // registry check and runs stopService outside it.
                reap(key);
            }
            synchronized (this) {
                if (registry.find(vmId) == null) {
                    return true;
                }
                // Time left is measured after reap, so a slow stopService is charged against the
                // caller's timeout.
                long remainingNanos = deadlineNanos - System.nanoTime();
                if (remainingNanos <= 0L) {
                    logRegistryEvent(
                            "registry_delete_retirement_timeout",
                            registry.find(vmId),
                            null
                    );
                    return false;
                }
                // timedWait releases the monitor while waiting. Reap's finally calls notifyAll,
                // which wakes this early; the 250 ms cap makes the loop poll changes that come
                // with no notify. A 30 000 ms timeout gives about 120 slices at most.
                TimeUnit.NANOSECONDS.timedWait(
                        this,
                        Math.min(remainingNanos, TimeUnit.MILLISECONDS.toNanos(250L))
                );
            }
        }
    }

    /**
     * Runs under the monitor so the deletion check and the allocation cannot interleave with
     * runWhenRetired claiming the id.
     */
    private synchronized SessionKey requireStub(int vmId)
            throws IOException {
        if (deletingVmIds.contains(vmId)) {
            throw new IllegalStateException("VM deletion is in progress");
        }
        return registry.allocate(vmId);
    }

    /**
     * Called under the monitor from acquire. An owner already in the set returns early, so each
     * owner is linked to death only once per token. If linkToDeath throws, for example because the
     * owner is already dead, the owner is removed from the set again and the exception reaches
     * acquire's handler.
     */
    private void linkOwner(final SessionKey key, final IBinder owner)
            throws RemoteException {
        Set<IBinder> bound = owners.get(key.token);
        if (bound == null) {
            bound = new HashSet<>();
            owners.put(key.token, bound);
        }
        if (!bound.add(owner)) {
            return;
        }
        // The recipient captures this exact key and hands the work to the executor instead of
        // running it on the binder thread.
        IBinder.DeathRecipient recipient = () -> onOwnerDiedAsync(key, owner);
        try {
            owner.linkToDeath(recipient, 0);
        } catch (RemoteException error) {
            bound.remove(owner);
            throw error;
        }
        Map<IBinder, IBinder.DeathRecipient> recipients =
                deathRecipients.get(key.token);
        if (recipients == null) {
            recipients = new HashMap<>();
            deathRecipients.put(key.token, recipients);
        }
        recipients.put(owner, recipient);
    }

    /**
     * True only while the token belongs to the VM's current binding and no reap is closing it.
     */
    public synchronized boolean isBoundTo(int vmId, String token) {
        SessionKey key = registry.find(vmId);
        return key != null
                && key.token.equals(token)
                && !closingTokens.contains(token);
    }

    /**
     * The count is raised under the same lock that checks the binding, so a reap can never mark
     * the token closing between the check and the start of the action. The action itself runs
     * unlocked. Returns false without running it when the token is not bound.
     */
    public boolean runGuarded(int vmId, String token, Runnable action) {
        synchronized (this) {
            if (!isBoundTo(vmId, token)) {
                return false;
            }
            Integer active = activeCounts.get(token);
            activeCounts.put(token, active == null ? 1 : active + 1);
        }
        try {
            action.run();
        } finally {
            // The decrement runs in finally, so a throwing action still lets reap close the token
            // later; the entry is removed at zero so the containsKey checks elsewhere hold.
            synchronized (this) {
                Integer active = activeCounts.get(token);
                int next = active - 1;
                if (next == 0) {
                    activeCounts.remove(token);
                } else {
                    activeCounts.put(token, next);
                }
            }
        }
        return true;
    }

    /**
     * The first pass runs at once, then each pass starts 250 ms after the previous one ends, so
     * passes never overlap.
     */
    public void startReaper() {
        executor.scheduleWithFixedDelay(this::reapAll, 0L, 250L,
                TimeUnit.MILLISECONDS);
    }

    /**
     * Two locked phases. The first retires a binding whose process is gone. The second marks the
     * token closing unless a guarded action is running. Then it stops the stub service and
     * disconnects the engine without the lock, and frees the token's engine, descriptor and owners
     * if registry.removeRetired accepts the key. Every exception is logged and swallowed, so one
     * bad binding does not stop reapAll.
     */
    private void reap(SessionKey started) {
        try {
            // A binding with a recorded pid is left alone while its pinned process still checks as
            // alive; pid 0 goes on because there is no process to wait for.
            if (started.pid > 0 && !isPinnedProcessGone(started)) {
                return;
            }
            SessionKey key;
            synchronized (this) {
                // Reference comparison: a key from an older snapshot that the registry has since
                // replaced is skipped.
                if (registry.find(started.vmId) != started
                        || closingTokens.contains(started.token)) {
                    return;
                }
                // A binding with no engine pid is reaped only once it is already in state 3, for
                // example after release or a failed acquire retired it.
                if (started.pid == 0 && started.state != 3) {
                    return;
                }
                if (started.state != 3) {
                    registry.markRetired(started);
                }
                // Re-read so the following steps use whatever object the registry now holds for
                // the VM after markRetired.
                key = registry.find(started.vmId);
            }
            synchronized (this) {
                // Checked again because the monitor was released between the two blocks and
                // another thread may have replaced or begun closing the binding.
                if (registry.find(key.vmId) != key
                        || closingTokens.contains(key.token)) {
                    return;
                }
                if (activeCounts.containsKey(key.token)) {
                    return;
                }
                // Marking the token closing before the lock is released makes isBoundTo false, so
                // no new guarded action can start while stopService runs.
                closingTokens.add(key.token);
                logRegistryEvent("registry_closing", key, null);
            }
            try {
                Class<?> service =
                        VMOSEngineServiceFactory.getServiceClass(key.stubId);
                if (service == null) {
                    throw new IllegalStateException("VM stub component missing");
                }
                logRegistryEvent("registry_reap_stop_call", key, null);
                boolean stopped = VMOSAppContext.getContext()
                        .stopService(new Intent(VMOSAppContext.getContext(),
                                service));
                logRegistryEvent("registry_reap_stop_returned", key,
                        () -> describeAccepted(stopped));
                host.disconnectEngine(key.vmId, key.token);
                synchronized (this) {
                    // Resources are freed only when the registry accepts the removal; otherwise
                    // the maps keep their entries for a later pass.
                    if (registry.removeRetired(key)) {
                        engines.remove(key.token);
                        ParcelFileDescriptor old =
                                descriptors.remove(key.token);
                        if (old != null) {
                            try {
                                old.close();
                            } catch (IOException closeError) {
                                VMOSLogger.w(closeError);
                            }
                        }
                        Set<IBinder> released = owners.get(key.token);
                        if (released != null) {
                            // Iterates a copy because unlinkOwner removes entries from this same
                            // set.
                            for (IBinder owner : new HashSet<>(released)) {
                                unlinkOwner(key.token, owner);
                            }
                        }
                        owners.remove(key.token);
                        deathRecipients.remove(key.token);
                        logRegistryEvent("registry_slot_released", key,
                                null);
                        VMOSLogger.i("VM stub released: vmId=%d stubId=%d",
                                key.vmId, key.stubId);
                    }
                }
            } finally {
                // Clears the closing mark even if stopping failed, and notifyAll wakes any
                // waitUntilRetired sleeping on this monitor.
                synchronized (this) {
                    closingTokens.remove(key.token);
                    notifyAll();
                }
            }
        } catch (Exception error) {
            VMOSLogger.w(error);
        }
    }

    /**
     * Never throws: failures come back as an "error" string in the result bundle. The engine_stat
     * descriptor taken from extras is closed in finally unless attach or register passed it into
     * the descriptors map.
     */
    public Bundle handleStubRequest(String operation, Bundle extras) {
        Bundle result = new Bundle();
        SessionKey key = null;
        int diagnosticVmId = -1;
        ParcelFileDescriptor engineStat = null;
        try {
            if (extras != null) {
                engineStat = extras.getParcelable("engine_stat");
            }
            if (extras == null) {
                throw new IllegalArgumentException("Missing stub request");
            }
            // Reaps first, so a dead binding can be freed before allocating. It needs a live owner
            // binder, and returns an empty bundle when the VM has no binding and create is false.
            // Otherwise it allocates, links the owner and returns the binding plus the engine pid,
            // the start time and the engine binder if one is registered.
            if ("acquire".equals(operation)) {
                reapAll();
                synchronized (this) {
                    int vmIdentifier = extras.getInt("vm_id");
                    diagnosticVmId = vmIdentifier;
                    IBinder owner = extras.getBinder("owner");
                    if (owner == null || !owner.isBinderAlive()) {
                        throw new IllegalArgumentException(
                                "Missing live stub owner");
                    }
                    SessionKey currentBinding = registry.find(vmIdentifier);
                    if (currentBinding == null && !extras.getBoolean("create")) {
                        return result;
                    }
                    SessionKey started = requireStub(vmIdentifier);
                    key = started;
                    try {
                        linkOwner(started, owner);
                    } catch (RemoteException error) {
                        SessionKey reusable = started;
                        key = reusable;
                        Set<IBinder> remainingOwners = owners.get(reusable.token);
                        if (reusable.pid == 0 && (remainingOwners == null || remainingOwners.isEmpty())) {
                            registry.markRetired(reusable);
                        }
                        throw error;
                    }
                    result = VmHelpersKt.toBundle(started);
                    result.putInt("engine_pid", started.pid);
                    result.putLong("engine_starttime", started.starttime);
                    IVMOSEngine existingApp = engines.get(started.token);
                    if (existingApp != null) {
                        result.putBinder("vmos_engine_binder", existingApp.asBinder());
                    }
                    logRegistryEvent("registry_acquire", started, () -> describeAcquire(started, existingApp));
                    return result;
                }
            }
            // stop works on any validated binding, while foreground needs state 2. Both are
            // dispatched through runGuarded so a reap cannot close the token while the service
            // call runs, and accepted is false when the token is no longer bound.
            if ("stop".equals(operation) || "foreground".equals(operation)) {
                SessionKey request = VmHelpersKt.fromBundle(extras);
                key = request;
                diagnosticVmId = request.vmId;
                synchronized (this) {
                    if (!registry.validate(request)) {
                        return result;
                    }
                    if ("foreground".equals(operation)
                            && registry.find(request.vmId).state != 2) {
                        return result;
                    }
                }
                // The monitor is released before this call; runGuarded checks isBoundTo again
                // itself, which covers changes since validate.
                boolean accepted = runGuarded(
                        request.vmId,
                        request.token,
                        () -> sendToService(request, operation, extras)
                );
                logRegistryEvent("registry_dispatch_returned", request, () -> describeDispatch(operation, accepted));
                result.putBoolean("accepted", accepted);
                return result;
            }
            // The remaining operations carry the binding in extras and must validate against the
            // registry. A stale release is answered accepted=true as a no-op, so a late
            // owner-death release reports no error.
            SessionKey seat = VmHelpersKt.fromBundle(extras);
            key = seat;
            diagnosticVmId = seat.vmId;
            synchronized (this) {
                if (!registry.validate(seat)) {
                    if ("release".equals(operation)) {
                        logRegistryEvent("registry_stale_release_noop", seat, () -> describeShutdown(extras));
                        result.putBoolean("accepted", true);
                        return result;
                    }
                    throw new IllegalStateException("Stale VM stub binding");
                }
                // The engine_pid in extras must equal the binder caller's pid, and the anchor
                // descriptor must verify against it before registry.attach records pid and start
                // time. Only an accepted attach keeps the descriptor.
                if ("attach".equals(operation)) {
                    int enginePid = extras.getInt("engine_pid");
                    if (enginePid != Binder.getCallingPid()) {
                        throw new IllegalArgumentException(
                                "Engine caller identity mismatch");
                    }
                    ProcessAnchor.verifyProcessAnchor(engineStat, enginePid);
                    long starttime = extras.getLong("engine_starttime");
                    boolean accepted = registry.attach(seat, enginePid,
                            starttime);
                    if (accepted) {
                        replaceDescriptor(seat.token, engineStat);
                        // The descriptor is now owned by the descriptors map.
                        engineStat = null;
                    }
                    logRegistryEvent("registry_attach", seat,
                            () -> describeAttach(accepted, enginePid,
                                    starttime));
                    result.putBoolean("accepted", accepted);
                    return result;
                }
                // The binding must be in state 2 with its pid equal to both the extras and the
                // caller, and its start time equal to both the extras and the anchor's own
                // reading. The first register links the engine binder's death to
                // scheduleEngineDeath; a later register must present the same binder.
                // register_retire in any other state falls through to the retire path below.
                if ("register".equals(operation)
                        || ("register_retire".equals(operation)
                        && registry.find(seat.vmId).state == 2)) {
                    SessionKey bound = registry.find(seat.vmId);
                    if (bound.state != 2
                            || bound.pid != extras.getInt("engine_pid")
                            || bound.pid != Binder.getCallingPid()) {
                        throw new IllegalStateException(
                                "Engine binding is not attached");
                    }
                    if (bound.starttime != extras.getLong("engine_starttime")) {
                        throw new IllegalStateException(
                                "Engine birth identity mismatch");
                    }
                    ProcessAnchor.verifyProcessAnchor(engineStat, bound.pid);
                    if (ProcessAnchor.readProcessIdentity(engineStat).starttime
                            != bound.starttime) {
                        throw new IllegalStateException(
                                "Engine anchor birth identity mismatch");
                    }
                    IBinder first = extras.getBinder("vmos_engine_binder");
                    if (first == null) {
                        throw new IllegalArgumentException(
                                "Missing engine binder");
                    }
                    IVMOSEngine existing = engines.get(seat.token);
                    if (existing != null && !existing.asBinder().equals(first)) {
                        throw new IllegalStateException(
                                "Engine binder mismatch");
                    }
                    boolean accepted = true;
                    if (existing == null) {
                        first.linkToDeath(
                                () -> scheduleEngineDeath(seat),
                                0
                        );
                        engines.put(seat.token,
                                IVMOSEngine.Stub.asInterface(first));
                    }
                    replaceDescriptor(seat.token, engineStat);
                    // The descriptor is now owned by the descriptors map.
                    engineStat = null;
                    logRegistryEvent("registry_register", bound,
                            () -> describeReuse(existing));
                    // For register_retire the reported result is markRetired's outcome; plain
                    // register always reports true once its checks pass.
                    result.putBoolean("accepted", "register_retire".equals(operation) ? registry.markRetired(seat) : accepted);
                    return result;
                }
                // Unlinks the given owner, then retires when shutdown is set, or when no owners
                // remain and no engine pid was ever recorded. onOwnerDied also arrives here,
                // without the shutdown flag.
                if ("release".equals(operation)) {
                    unlinkOwner(seat.token, extras.getBinder("owner"));
                    Set<IBinder> remainingOwners = owners.get(seat.token);
                    SessionKey before = registry.find(seat.vmId);
                    if (extras.getBoolean("shutdown")
                            || ((remainingOwners == null || remainingOwners.isEmpty()) && before.pid == 0)) {
                        retireMarked(seat);
                    }
                    logRegistryEvent("registry_release", before, () -> describeRelease(extras, remainingOwners, seat));
                    result.putBoolean("accepted", true);
                    return result;
                }
                if ("current".equals(operation)) {
                    result.putBoolean("accepted", registry.find(seat.vmId).state == 2);
                    return result;
                }
                // Retirement repeats the caller pid, start time and anchor checks. If an engine
                // binder is registered, the supplied one must be the same; if none is, a supplied
                // binder is rejected unless the binding is already in state 3.
                if (!"retire".equals(operation)
                        && !"register_retire".equals(operation)) {
                    throw new IllegalArgumentException("Unknown stub operation");
                }
                SessionKey current = registry.find(seat.vmId);
                if (current.pid != Binder.getCallingPid()
                        || current.pid != extras.getInt("engine_pid")) {
                    throw new IllegalArgumentException(
                            "Engine caller identity mismatch");
                }
                if (current.starttime != extras.getLong("engine_starttime")) {
                    throw new IllegalStateException("Engine birth identity mismatch");
                }
                ProcessAnchor.verifyProcessAnchor(engineStat, current.pid);
                if (ProcessAnchor.readProcessIdentity(engineStat).starttime != current.starttime) {
                    throw new IllegalStateException(
                            "Engine anchor birth identity mismatch");
                }
                IVMOSEngine first = engines.get(seat.token);
                IBinder second =
                        extras.getBinder("vmos_engine_binder");
                if ("register_retire".equals(operation) && second == null) {
                    throw new IllegalArgumentException("Missing engine binder");
                }
                if ((first == null && second != null
                        && current.state != 3)
                        || (first != null
                        && !first.asBinder().equals(second))) {
                    throw new IllegalStateException(
                            "Engine retirement binder mismatch");
                }
                result.putBoolean("accepted", registry.markRetired(seat));
                logRegistryEvent("registry_retire", seat, () -> describeAfter(seat));
                return result;
            }
        } catch (Exception error) {
            // An acquire that fails with exactly this message is left out of the diagnostics log
            // but is still logged as a warning below.
            if (!"acquire".equals(operation) || !"VM stub retirement pending".equals(error.getMessage())) {
                BindingDiagnostics.log("registry_failed", diagnosticVmId, key, this, () -> describeFailure(operation, error));
            }
            VMOSLogger.w(error);
            // A null exception message is replaced with fixed text, so callers always get a
            // non-null error.
            result.putString("error",
                    error.getMessage() == null
                            ? "VM stub operation failed" : error.getMessage());
            return result;
        } finally {
            if (engineStat != null) {
                try {
                    engineStat.close();
                } catch (IOException closeError) {
                    VMOSLogger.w(closeError);
                }
            }
        }
    }

    /**
     * stop asks the system to stop the stub service. foreground starts it as a foreground service
     * carrying the caller's extras with the binding fields put after them, so binding fields win
     * on equal keys, and with an action string that ends in the token.
     */
    private void sendToService(SessionKey seat, String operation,
                               Bundle extras) {
        Class<?> service = VMOSEngineServiceFactory.getServiceClass(seat.stubId);
        if (service == null) {
            throw new IllegalStateException("VM stub component missing");
        }
        Intent command = new Intent(VMOSAppContext.getContext(), service);
        if ("stop".equals(operation)) {
            logRegistryEvent("registry_stop_call", seat, null);
            boolean stopped = VMOSAppContext.getContext().stopService(command);
            logRegistryEvent("registry_stop_returned", seat, () -> describeAcceptedOutcome(stopped));
        } else {
            command.putExtras(extras);
            command.putExtras(VmHelpersKt.toBundle(seat));
            command.setAction("com.galtator.engine.BIND." + seat.token);
            VMOSAppContext.getContext().startForegroundService(command);
        }
    }

    /**
     * Reaps each key in the registry snapshot in turn; called from the scheduled executor and at
     * the start of acquire.
     */
    private void reapAll() {
        for (SessionKey key : registry.snapshot()) {
            reap(key);
        }
    }

    /**
     * Without a key the event is logged with vmId -1.
     */
    private void logRegistryEvent(String event, SessionKey key, Supplier<String> context) {
        BindingDiagnostics.log(event, key == null ? -1 : key.vmId, key, this, context);
    }

    /**
     * Called only for acquire, whose supplier is built after linkOwner has created the token's
     * owner set.
     */
    private String describeAcquire(SessionKey key, IVMOSEngine engine) {
        return "owners=" + owners.get(key.token).size()
                + " enginePresent=" + (engine != null);
    }

    /**
     * Locked so the current-binding check and the descriptor lookup see one consistent state. Any
     * key the registry has since replaced counts as not gone.
     */
    private synchronized boolean isPinnedProcessGone(SessionKey key) {
        // A key that is no longer the current binding object is never treated as gone.
        if (registry.find(key.vmId) != key) {
            return false;
        }
        return ProcessAnchor.isPinnedProcessGone(
                descriptors.get(key.token),
                key.pid,
                key.starttime
        );
    }

    private void onOwnerDiedAsync(SessionKey key, IBinder owner) {
        executor.execute(() -> onOwnerDied(key, owner));
    }

    /**
     * Marks the binding retired only if the dead engine's key still validates, so a death arriving
     * after the binding was replaced changes nothing. Freeing is left to the reaper.
     */
    private void onEngineDied(SessionKey key) {
        synchronized (this) {
            logRegistryEvent("registry_engine_died", key, null);
            try {
                if (registry.validate(key)) {
                    registry.markRetired(key);
                }
            } catch (IOException error) {
                VMOSLogger.w(error);
            }
        }
    }

    /**
     * Builds a release request from the binding with the dead owner attached and runs it through
     * handleStubRequest, so it gets the same validation and retirement rules as a client release.
     */
    private void onOwnerDied(SessionKey key, IBinder owner) {
        logRegistryEvent("registry_owner_died", key, null);
        Bundle request = VmHelpersKt.toBundle(key);
        request.putBinder("owner", owner);
        handleStubRequest("release", request);
    }

    /**
     * Records only the exception class name, not its message.
     */
    private static String describeFailure(String operation, Exception error) {
        return IconFactory.concatParts("operation=", operation, " error=")
                .append(error.getClass().getName())
                .toString();
    }

    /**
     * Reads the registry again, so it shows the binding as it is after the release.
     */
    private String describeRelease(Bundle extras,
                                   Set<IBinder> owners,
                                   SessionKey key) {
        return "shutdown=" + extras.getBoolean("shutdown")
                + " owners=" + (owners == null ? 0 : owners.size())
                + " after={"
                + BindingDiagnostics.describeBinding(
                registry.find(key.vmId)
        )
                + "}";
    }

    private static String describeAttach(boolean accepted,
                                         int enginePid,
                                         long engineStarttime) {
        return "accepted=" + accepted
                + " enginePid=" + enginePid
                + " engineStart=" + engineStarttime;
    }

    private static String describeAccepted(boolean accepted) {
        return "accepted=" + accepted;
    }

    private static String describeAcceptedOutcome(boolean accepted) {
        return "accepted=" + accepted;
    }

    private static String describeShutdown(Bundle extras) {
        return "shutdown=" + extras.getBoolean("shutdown");
    }

    private static String describeReuse(IVMOSEngine engine) {
        return "reused=" + (engine != null);
    }

    private String describeAfter(SessionKey key) {
        return "after={"
                + BindingDiagnostics.describeBinding(
                registry.find(key.vmId)
        )
                + "}";
    }

    private static String describeDispatch(String operation,
                                           boolean accepted) {
        return "operation=" + operation + " accepted=" + accepted;
    }

    /**
     * Logs only when markRetired reports that it changed the binding.
     */
    private void retireMarked(SessionKey key)
            throws IOException {
        boolean marked = registry.markRetired(key);
        if (marked) {
            logRegistryEvent("registry_retire_marked", key, null);
        }
    }

    /**
     * Tolerates an owner that was never linked or a token with no entries; unlinkToDeath is called
     * only when a recipient was recorded for that owner.
     */
    private void unlinkOwner(String token, IBinder owner) {
        Set<IBinder> bound = owners.get(token);
        if (bound != null) {
            bound.remove(owner);
        }
        Map<IBinder, IBinder.DeathRecipient> recipients =
                deathRecipients.get(token);
        IBinder.DeathRecipient recipient = recipients == null
                ? null : recipients.remove(owner);
        if (recipient != null) {
            owner.unlinkToDeath(recipient, 0);
        }
    }

    /**
     * Closes the previous descriptor unless it is the same object; a null next stores null for the
     * token and still closes the old one.
     */
    private void replaceDescriptor(String token,
                                   ParcelFileDescriptor next) {
        ParcelFileDescriptor old = descriptors.put(token, next);
        if (old != null && old != next) {
            try {
                old.close();
            } catch (IOException error) {
                VMOSLogger.w(error);
            }
        }
    }

    private void scheduleEngineDeath(SessionKey key) {
        executor.execute(() -> onEngineDied(key));
    }

    /**
     * Stores all bindings as one JSON object with a version field of 1 and a bindings array,
     * written through AtomicFile so a failed write leaves the prior ledger readable.
     */
    public static final class LedgerFile implements BindingStore {
        private final AtomicFile ledgerFile = new AtomicFile(new File(
                VMOSAppContext.getContext().getFilesDir(),
                "vm-stubs-v1.json"
        ));

        private LedgerFile() {}

        @Override
        public List<SessionKey> load() throws IOException {
            List<SessionKey> result = new ArrayList<>();
            // A missing base file with a ".bak" file present still counts as a ledger, since
            // AtomicFile's openRead reads from the backup in that case.
            if (!ledgerFile.getBaseFile().exists()
                    && !new File(ledgerFile.getBaseFile() + ".bak").exists()) {
                return result;
            }
            try (FileInputStream in = ledgerFile.openRead()) {
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    data.write(buffer, 0, read);
                }
                JSONObject ledger = new JSONObject(new String(
                        data.toByteArray(), StandardCharsets.UTF_8
                ));
                // Only version 1 is read; any other value fails the whole load.
                if (ledger.getInt("version") != 1) {
                    throw new IOException(
                            "Unsupported VM stub ledger version"
                    );
                }
                JSONArray bindings = ledger.getJSONArray("bindings");
                for (int index = 0; index < bindings.length(); index++) {
                    JSONObject entry = bindings.getJSONObject(index);
                    result.add(new SessionKey(
                            entry.getInt("vmId"),
                            entry.getInt("stubId"),
                            entry.getString("token"),
                            entry.getInt("state"),
                            entry.getInt("pid"),
                            entry.getLong("starttime"),
                            entry.has("hostBootCount")
                                    ? entry.getLong("hostBootCount")
                                    : -1L
                    ));
                }
            } catch (Exception error) {
                // Any read or parse failure is wrapped in one IOException, so a single bad entry
                // fails the entire load and no partial list is returned.
                throw new IOException(
                        "Cannot load VM stub ledger",
                        error
                );
            }
            return result;
        }

        @Override
        public void save(List<SessionKey> bindings)
                throws IOException {
            FileOutputStream out = null;
            try {
                JSONArray entries = new JSONArray();
                for (SessionKey key : bindings) {
                    JSONObject entry = new JSONObject();
                    entry.put("vmId", key.vmId);
                    entry.put("stubId", key.stubId);
                    entry.put("token", key.token);
                    entry.put("state", key.state);
                    entry.put("pid", key.pid);
                    entry.put("starttime", key.starttime);
                    entry.put("hostBootCount", key.hostBootCount);
                    entries.put(entry);
                }
                JSONObject ledger = new JSONObject();
                ledger.put("version", 1);
                ledger.put("bindings", entries);
                out = ledgerFile.startWrite();
                out.write(ledger.toString().getBytes(StandardCharsets.UTF_8));
                ledgerFile.finishWrite(out);
            } catch (Exception error) {
                if (out != null) {
                    ledgerFile.failWrite(out);
                }
                throw new IOException(
                        "Cannot persist VM stub ledger",
                        error
                );
            }
        }
    }

    // The log texts under the names the suppliers call.
    static String acceptedText(boolean accepted) {
        return describeAccepted(accepted);
    }

    static String outcomeText(boolean accepted) {
        return describeAcceptedOutcome(accepted);
    }

    static String reusedText(IVMOSEngine engine) {
        return describeReuse(engine);
    }

    static String shutdownText(Bundle extras) {
        return describeShutdown(extras);
    }

    /**
     * Takes the registry as an argument because describeAfter reads that instance's current
     * binding for the VM.
     */
    static String describeAfterState(VmStubRegistry registry, SessionKey key) {
        return registry.describeAfter(key);
    }

    static String failureText(String operation, Exception error) {
        return describeFailure(operation, error);
    }
}
