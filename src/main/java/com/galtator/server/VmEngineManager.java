/*
 * Keeps per-VM engine binders, passes engine procedure events through a local handler to
 * registered event callbacks, and deletes VMs. Engines report through the stub from
 * getEngineCallback, which forwards each event through dispatcher.runGuarded into broadcastEvent.
 * handleLocalEvent first updates NativeProcessRegistry status, boot records and the stored VM pid,
 * and may consume an event before the callbacks see it. disconnectEngine clears the per-VM maps
 * and sends status and process-death events based on the last registry status. deleteVm holds a
 * file lock, waits on the dispatcher, and runs a VmDeletionTransaction that marks the deletion,
 * removes the VM's files, and then commits or records a failure.
 */
package com.galtator.server;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;

import com.galtator.core.IVMOSEngine;
import com.galtator.core.IVMOSEngineCallback;
import com.galtator.core.BootTimeRecorder;
import com.galtator.core.utils.NativeUtil;
import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSInfo;
import com.galtator.model.VMOSStateInfo;
import com.galtator.provider.VMOSProviderResolver;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.FileUtils;
import com.galtator.utils.ParcelableUtils;
import com.galtator.utils.ProcessUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class VmEngineManager {
    /**
     * Read and written under this object's monitor; getConnectedEngine leaves the monitor before
     * making the remote isConnected call.
     */
    private final SparseArray<IVMOSEngine> engines = new SparseArray<>();
    /**
     * VM process pids taken from procedure 1007 events; disconnectEngine reads a pid here and
     * reports it in the process-death event.
     */
    private final SparseArray<Integer> vmPids = new SparseArray<>();
    /**
     * Keyed by type, so registering the same type again replaces the earlier callback; insertion
     * order sets broadcast order.
     */
    private final Map<String, VMOSEventCallback> eventCallbacks = new LinkedHashMap<>();
    private VmEventSessionStore sessionStore;
    /**
     * One stub per vmId, created on the first getEngineCallback and reused until disconnectEngine
     * removes it; the stub keeps the token it was created with.
     */
    private final SparseArray<IVMOSEngineCallback.Stub> callbackStubs = new SparseArray<>();
    /**
     * Stays null until setDispatcher; while it is null, engine events are dropped and deleteVm
     * returns false, and only then do killVmProcesses and the 1002 cleanup run.
     */
    private VmStubRegistry dispatcher;

    public VmEngineManager() {
    }

    public void setDispatcher(VmStubRegistry dispatcher) {
        this.dispatcher = dispatcher;
    }

    public synchronized void registerEngine(int vmId, IVMOSEngine engine) {
        VMOSLogger.d("connectVMOSEngine %d -> %s", vmId, engine);
        engines.put(vmId, engine);
    }

    /**
     * Returns null when no engine is registered, when isConnected is false, or when isConnected
     * throws.
     */
    public IVMOSEngine getConnectedEngine(int vmId) {
        IVMOSEngine engine;
        synchronized (this) {
            engine = engines.get(vmId);
        }
        if (engine != null) {
            try {
                if (engine.isConnected()) {
                    return engine;
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public void disconnectEngine(int vmId, String token) {
        VMOSLogger.d("disconnectVMOSEngine " + vmId);
        Integer disconnectedPid;
        // The pid is read before removal so the death event below can still report it.
        synchronized (this) {
            disconnectedPid = vmPids.get(vmId);
            engines.remove(vmId);
            vmPids.remove(vmId);
            callbackStubs.remove(vmId);
        }
        // The session is looked up before the finally block clears it, so each event below can
        // carry session_id.
        String sessionId = getSessionStore().getSession(vmId, token);
        try {
            // Registry status 6 sends status 7, status 2 sends status 1, and statuses 3 to 5 send
            // status 8 plus a 1003 event; any other status or a null status sends nothing. For
            // example, a disconnect at status 4 with a stored pid sends status 8 and then 1003
            // with vm_pid, which reaches killVmProcesses through handleLocalEvent.
            Integer state = NativeProcessRegistry.getInstance().getStatus(vmId);
            if (state != null) {
                if (6 == state) {
                    Bundle extras = createSessionBundle(sessionId);
                    extras.putInt("status", 7);
                    broadcastEvent(vmId, 1100, 2002, extras);
                } else if (2 == state) {
                    Bundle extras = createSessionBundle(sessionId);
                    extras.putInt("status", 1);
                    broadcastEvent(vmId, 1100, 2002, extras);
                } else if (3 == state || 4 == state || 5 == state) {
                    Bundle extras = createSessionBundle(sessionId);
                    extras.putInt("status", 8);
                    broadcastEvent(vmId, 1100, 2002, extras);
                    Bundle deadExtras = createSessionBundle(sessionId);
                    if (disconnectedPid != null) {
                        deadExtras.putInt("vm_pid", disconnectedPid);
                    }
                    broadcastEvent(vmId, 1003, 2002, deadExtras);
                }
            }
        } finally {
            try {
                // Cleared in finally so the session is dropped even if a broadcast throws; a
                // failure here is only logged so it cannot replace an exception already in flight.
                getSessionStore().clearSession(vmId, token);
            } catch (RuntimeException error) {
                VMOSLogger.w("Cannot clear disconnected VM event session", error);
            }
        }
    }

    public synchronized IVMOSEngineCallback.Stub getEngineCallback(int vmId, String token, String sessionId) {
        // The session is saved on every call, even when an existing stub is returned.
        getSessionStore().saveSession(vmId, token, sessionId);
        IVMOSEngineCallback.Stub existing = callbackStubs.get(vmId);
        if (existing == null) {
            existing = new IVMOSEngineCallback.Stub() {

                private void dispatch(int vmId, int procedure, int stage, Bundle extras) {
                    broadcastEvent(vmId, procedure, stage, extras);
                }

                @Override
                public boolean isConnected() {
                    // True only while a dispatcher exists and reports this vmId as bound to the
                    // token captured by this stub.
                    return dispatcher != null && dispatcher.isBoundTo(vmId, token);
                }

                @Override
                public void onProcedure(int procedure, int stage, Bundle extras) {
                    // Procedure 1002 events carry the binding token of this callback.
                    if (procedure == 1002) {
                        // The Bundle is copied so the engine's Bundle is left unchanged, and a
                        // null one becomes empty so the token can still be added.
                        extras = extras == null ? new Bundle() : new Bundle(extras);
                        extras.putString("binding_token", token);
                    }
                    // A separate variable is needed because extras is reassigned above and the
                    // lambda can capture only effectively final locals.
                    Bundle runtimeExtras = extras;
                    if (dispatcher != null) {
                        dispatcher.runGuarded(vmId, token, () -> dispatch(vmId, procedure, stage, runtimeExtras));
                    }
                }
            };
            callbackStubs.put(vmId, existing);
        }
        return existing;
    }

    private void broadcastEvent(int vmId, int category, int eventId, Bundle extras) {
        // When the local handler consumes the event, no registered callback receives it.
        if (handleLocalEvent(vmId, category, eventId, extras)) return;
        List<VMOSEventCallback> callbacks;
        synchronized (this) {
            // Callbacks are copied under the monitor and called outside it, so
            // registerEventCallback during a broadcast cannot disturb the loop and remote calls
            // never hold the lock.
            callbacks = new ArrayList<>(eventCallbacks.values());
        }
        for (VMOSEventCallback callback : callbacks) {
            try {
                callback.onEvent(vmId, category, eventId, extras);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a status with no session id; it passes through handleLocalEvent like any other event,
     * so the registry can accept or drop it.
     */
    private void notifyStatus(int vmId, int status) {
        Bundle extras = new Bundle();
        extras.putInt("status", status);
        broadcastEvent(vmId, 1100, 2002, extras);
    }

    private void killVmProcesses(int vmId, Bundle extras) {
        // Runs only when no dispatcher is set and only for VMs that shouldCleanupLocally accepts.
        if (dispatcher != null) return;
        if (!shouldCleanupLocally(vmId)) {
            VMOSLogger.d("Generation cleanup delegated to durable supervisor: " + vmId);
            return;
        }
        if (extras.containsKey("vm_pid")) {
            int pid = extras.getInt("vm_pid");
            if (pid > 0) {
                // Children are listed before the parent is killed, while they can still be found
                // under its pid.
                List<ProcessUtils.ProcessStatus> childProcesses = ProcessUtils.getChildProcessesByPid(pid);
                List<Integer> deadPids = new ArrayList<>();
                NativeUtil.killPid(pid);
                deadPids.add(pid);
                for (int i = 0; i < childProcesses.size(); i++) {
                    ProcessUtils.ProcessStatus child = childProcesses.get(i);
                    NativeUtil.killPid(child.pid);
                    deadPids.add(child.pid);
                }
                VMOSLogger.d("清理异常关机进程 " + deadPids);
                try {
                    Thread.sleep(100);
                } catch (Exception ignored) {
                }
            }
        }
        skipGlobalOrphanCleanup();
    }

    /**
     * Returns false when no ROM info is found, when a lookup throws, or when the ROM is Android
     * 15, kernel, arm64 with minimum engine version 23010 or more. Otherwise it is false only for
     * the KERNEL tag on Android 7.1; the KERNEL tag on any other Android version gives true.
     */
    private boolean shouldCleanupLocally(int vmId) {
        try {
            RomInfo romInfo = VMOSProviderResolver.findRomInfo(vmId);
            if (romInfo == null) return false;
            if ("ANDROID_15".equals(romInfo.getGuestSystemVersion())
                    && "KERNEL".equals(romInfo.getRequiredEngineType())
                    && "arm64".equals(romInfo.getSupportAbis())
                    && romInfo.getMinEngineVersion() >= 23010) {
                return false;
            }
            return romInfo.getVMOSSolutionTag() != RomInfo.VMOSSolutionTag.KERNEL
                    || romInfo.getAndroidVersion() != AndroidVersion.ANDROID_7_1;
        } catch (Exception error) {
            VMOSLogger.w(error);
            return false;
        }
    }

    private void skipGlobalOrphanCleanup() {
        VMOSLogger.d("Global orphan PID cleanup skipped; instance ownership is required");
    }

    // Returns true when the event must not be broadcast to the registered callbacks.
    private boolean handleLocalEvent(int vmId, int procedure, int stage, Bundle extras) {
        // Only stage 2002 events are handled here; other stages go straight to the callbacks.
        if (2002 != stage) return false;
        // Engine-ready events update the registry and never reach the callbacks.
        if (1005 == procedure) {
            NativeProcessRegistry.getInstance().markEngineReady(vmId);
            return true;
        }
        if (1100 == procedure) {
            int status = extras.getInt("status");
            // A missing status reads as 0 and passes through untouched. While a deletion is
            // pending, only a status equal to the stored one passes and the registry is not
            // updated. Otherwise the event is dropped whenever updateStatus refuses it.
            if (status > 0) {
                Integer currentStatus = NativeProcessRegistry.getInstance().getStatus(vmId);
                if (currentStatus != null && VMOSStateInfo.isDeletionPending(currentStatus)) {
                    if (currentStatus != status) return true;
                } else if (!NativeProcessRegistry.getInstance().updateStatus(vmId, status)) {
                    return true;
                }
            }
        } else if (1001 == procedure) {
            NativeProcessRegistry.getInstance().recordBoot(vmId);
        } else if (1002 == procedure) {
            if (dispatcher == null && shouldCleanupLocally(vmId)) {
                skipGlobalOrphanCleanup();
            }
        } else if (1003 == procedure) {
            killVmProcesses(vmId, extras);
        } else if (1007 == procedure) {
            // A pid is kept only when local cleanup applies and the event carries one; otherwise
            // any earlier pid for the VM is removed.
            if (shouldCleanupLocally(vmId) && extras.containsKey("vm_pid")) {
                synchronized (this) {
                    vmPids.put(vmId, extras.getInt("vm_pid"));
                }
            } else {
                synchronized (this) {
                    vmPids.remove(vmId);
                }
            }
        }
        return false;
    }

    public VMOSInfo getVmInfo(int vmId) {
        // If a direct lookup finds nothing, findInternalId calls insertVm with vm_id set to the
        // given id, and the id it returns is queried instead.
        final VMOSInfo vmosInfo = NativeProcessRegistry.getInstance().queryVm(vmId, null);
        if (vmosInfo == null) {
            final int internalId = findInternalId(vmId);
            if (internalId >= 0) {
                return NativeProcessRegistry.getInstance().queryVm(internalId, null);
            }
        }
        return vmosInfo;
    }

    private int findInternalId(int outerId) {
        ContentValues cv = new ContentValues();
        cv.put("vm_id", outerId);
        Integer id = NativeProcessRegistry.getInstance().insertVm(cv);
        // -1 stands for no id, which getVmInfo treats as not found.
        return id == null ? -1 : id;
    }

    public VMOSInfo getVmInfoWithFields(int vmId, String[] fields) {
        return NativeProcessRegistry.getInstance().queryVm(vmId, fields);
    }

    public int allocateVmId() {
        // Inserts with null ContentValues and returns -1 when the registry gives back no id.
        Integer vmId = NativeProcessRegistry.getInstance().insertVm((ContentValues) null);
        return vmId == null ? -1 : vmId;
    }

    public int resolveVmId(int vmId) {
        final VMOSInfo vmosInfo = getVmInfo(vmId);
        // The marshalled size is computed only when logging is enabled, so the Parcel work is
        // skipped otherwise.
        if (vmosInfo != null && VMOSLogger.isEnabled()) {
            VMOSLogger.d("VMOSInfo.length: " + ParcelableUtils.marshall(vmosInfo).length);
        }
        return vmosInfo == null ? -1 : vmosInfo.getVmId();
    }

    public boolean deleteVm(int vmId) {
        // The deletion lock covers the whole wait and deletion, and try-with-resources releases it
        // on every exit.
        try (SevenZUtils.RootGuard ignored = SevenZUtils.lockForDeletion(VMOSEnvironment.getFilesDir(),
                vmId)) {
            if (dispatcher != null) {
                return dispatcher.awaitRetirement(vmId, () -> runDeletion(vmId));
            }
            return false;
        } catch (Exception error) {
            VMOSLogger.e(error);
            return false;
        }
    }

    private Boolean runDeletion(int vmId) {
        return deleteVmTransactional(vmId);
    }

    public void registerEventCallback(String type, VMOSEventCallback callback) {
        synchronized (this) {
            eventCallbacks.put(type, callback);
        }
    }

    public List<VMOSInfo> listVms(int vmId, String[] projection) {
        // A vmId of zero or below passes no filter, so every VM is listed.
        return NativeProcessRegistry.getInstance().queryVms(vmId > 0 ? vmId : null, projection);
    }

    /**
     * Synchronized lazy creation, so concurrent first calls share one store.
     */
    private synchronized VmEventSessionStore getSessionStore() {
        if (sessionStore == null) {
            sessionStore = new VmEventSessionStore(VMOSAppContext.getContext().getSharedPreferences("vmos_boot_event_sessions", Context.MODE_PRIVATE));
        }
        return sessionStore;
    }

    private static Bundle createSessionBundle(String sessionId) {
        Bundle extras = new Bundle();
        if (sessionId != null) {
            extras.putString("session_id", sessionId);
        }
        return extras;
    }

    private boolean deleteVmTransactional(int vmId) {
        final VMOSStateInfo stateInfo = VMOSProviderResolver.findStateInfo(vmId);
        // With no state row, or with status 2 or 3, the method returns false without touching the
        // registry.
        if (stateInfo == null || stateInfo.getStatus() == 2 || stateInfo.getStatus() == 3) {
            return false;
        }
        final NativeProcessRegistry registry = NativeProcessRegistry.getInstance();
        try {
            // Order: beginDeletion, then file removal, then commitDeletion. If removal or commit
            // fails, markDeletionFailed runs and status 10 is sent. If marking fails too, its
            // IOException is attached as suppressed. Every failure is logged and gives false.
            return VmDeletionTransaction.runWithRollback(new VmDeletionTransaction.Transaction() {
                @Override
                public boolean prepare() {
                    return registry.beginDeletion(vmId);
                }

                @Override
                public boolean commit() {
                    return registry.commitDeletion(vmId);
                }

                @Override
                public void rollback() throws IOException {
                    if (!registry.markDeletionFailed(vmId)) {
                        throw new IOException("Cannot persist VM deletion failure");
                    }
                    notifyStatus(vmId, 10);
                }
            }, () -> removeGallaRel(vmId));
        } catch (Exception error) {
            VMOSLogger.e(error);
            return false;
        }
    }

    private void removeGallaRel(int vmId) throws IOException {
        // Status 9 is sent before any file is removed and goes through handleLocalEvent like other
        // status events.
        notifyStatus(vmId, 9);
        BootTimeRecorder.clearBootTimes(vmId);
        File[] targets = new File[]{VMOSEnvironment.getVmRootDir(vmId), VMOSEnvironment.getConfigFile(vmId), VMOSEnvironment.getSettingsFile(vmId), VMOSEnvironment.getEnvInfoFile(vmId), VMOSEnvironment.getStageFile(vmId), VMOSEnvironment.getVmSocketDir(vmId), VMOSEnvironment.getRomInfoFile(vmId), new File(VMOSEnvironment.getFilesDir(), "guest-apk-snapshots/" + VMOSEnvironment.formatOtId(vmId))};
        for (File target : targets) {
            if (target.exists()) FileUtils.forceDelete(target);
            // Each path is checked after deletion and any path still present throws, which starts
            // the rollback; paths removed before that stay removed, since the rollback only
            // records the failure and sends status 10.
            if (target.exists()) throw new IOException("VM deletion left a path: " + target);
        }
    }
}
