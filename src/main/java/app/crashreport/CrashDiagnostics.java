/*
 * Keeps one diagnostic snapshot per VM pid, each holding a VM uuid, a status name and a
 * VmDiagnosticsContext, and mirrors them to a CrashHandler bridge. The VM list reaches it through
 * replaceAll, which rebuilds the map and reuses contexts that putContext stored as pending when
 * they still fit. Boot snapshots arrive through updateSnapshot, and discard removes a pid and
 * remembers its pid/uuid pair so a later list cannot bring it back. Every change to the map pushes
 * the full context list to the bridge. reportFailure derives a kind, title, tags and extras for a
 * failed VM operation and hands them to DraftStore, while refreshReport asks the bridge to refresh
 * a report and falls back to the local tracker.
 */
package app.crashreport;

import app.core.DispatchFunction2;
import app.core.MultiTask;
import app.coroutines.KeyComparator;
import app.crash.CrashDiagnosticsJson;
import app.crash.CrashHandler;
import app.helpers.CommonUtils;
import app.mapping.MappingFunction;
import app.vm.model.Failed;
import app.vm.model.Failure;
import app.vm.model.KeyedResource;
import app.vm.model.VmInstance;
import background.Diagnostics;
import background.VmTask;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import java.util.Map;
import kotlin.collections.MapsKt;
import xlog.logs.FailureLogRequest;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;
import com.galtator.plus.core.model.VmBootSnapshot;
import com.galtator.plus.core.model.VmFailureReport;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsContext;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * [CrashDiagnostics] — crash context snapshot management, failure reporting
 * and bridge sync.
 */

public final class CrashDiagnostics implements Diagnostics {
    /**
     * pushToBridge and refreshReport read the handler back from this holder's payload and skip all
     * bridge work when it is null.
     */
    public final MultiTask bridgeHolder;
    /**
     * Its per-pid entries are dropped when a VM is discarded or its uuid changes, and
     * refreshReport falls back to its deduplicate result.
     */
    public final FailureReportDeduplicator tracker = new FailureReportDeduplicator();
    /**
     * Contexts stored by putContext, keyed by pid, waiting for replaceAll to pair them with a VM
     * from the list or keep them alongside it.
     */
    public final LinkedHashMap pendingContexts = new LinkedHashMap();
    /**
     * Pairs of pid and uuid for discarded VMs, kept in insertion order so the first element is
     * always the oldest.
     */
    public final LinkedHashSet evictedKeys = new LinkedHashSet();
    /**
     * Never changed in place: each update builds a new map under the object lock and assigns it,
     * so a reader that takes the reference once sees a consistent map.
     */
    public Map contexts = MapsKt.emptyMap();

    public CrashDiagnostics(CrashHandler bridge) {
        this.bridgeHolder = new MultiTask(2, bridge);
    }

    public final synchronized void updateSnapshot(int pid, VmBootSnapshot vm) {
        ContextSnapshot current;
        
        // A snapshot for a pid with no entry is ignored rather than creating one.
        current = (ContextSnapshot) contexts.get(pid);
        if (current == null) return;
        
        if (vm.getVmUuid() == null) return;
        // A boot snapshot from a different VM instance on a reused pid is dropped, so it cannot be
        // attached to the wrong machine.
        if (!za.Intrinsics.areEqual(current.uuid, vm.getVmUuid())) return;
        
        Map newContexts = contexts;
        Integer key = pid;
        
        // Only the boot snapshot is replaced; the mask keeps every other field.
        ContextSnapshot updated = ContextSnapshot.copy$default(current, (String) null, VmDiagnosticsContext.copy$default(current.context, null, null, null, null, null, null, vm, 127), null, 5);
        
        contexts = MapsKt.plus(newContexts, new Pair(key, updated));
        // Runs while the lock is still held, so the bridge receives the map that was just
        // assigned.
        pushToBridge();
    }

    /** updateSnapshot under the boot-snapshot listener's name. */
    public final void updateBootSnapshot(int pid, VmBootSnapshot vm) {
        updateSnapshot(pid, vm);
    }

    public final synchronized void discard(int pid) {
        // Tracked failures for this pid are cleared even when it has no snapshot.
        this.tracker.removeByPid(pid);

        ContextSnapshot current = (ContextSnapshot) this.contexts.get(pid);
        if (current != null && current.uuid != null) {
            // Without this record, the next replaceAll that still lists this id and uuid would
            // recreate the entry.
            this.evictedKeys.add(new CacheEntry(pid, current.uuid));
            // Keep at most 256 evicted keys, dropping the oldest one.
            if (this.evictedKeys.size() > 256) {
                this.evictedKeys.remove(CollectionsKt.first(this.evictedKeys));
            }
        }

        // The pending context goes too, so replaceAll cannot restore it as a pending-only entry.
        this.contexts = MapsKt.minus(this.contexts, pid);
        this.pendingContexts.remove(pid);
        pushToBridge();
    }

    /** replaceAll with the merged VM list, under the name the repository's list observer calls it by. */
    public final void updateInstanceSnapshot(java.util.List vmList) {
        // Copying the list keeps later changes to the caller's list out of the iteration below.
        replaceAll(new ArrayList(vmList));
    }

    public final synchronized void replaceAll(ArrayList vmList) {
        ArrayList projected = new ArrayList();

        for (Object item : vmList) {
            VmInstance vm = (VmInstance) item;
            Pair pair = null;
            CacheEntry key = new CacheEntry(vm.id, vm.uuid);

            // A VM whose id and uuid were discarded yields no pair and is left out of the new map
            // entirely.
            if (!evictedKeys.contains(key)) {
                // A fresh context that carries only what is detected from the VM's ROM.
                VmDiagnosticsContext vmContext = new VmDiagnosticsContext(255).withDetectedRom(vm.rom);
                ContextSnapshot pending = (ContextSnapshot) pendingContexts.get(vm.id);

                // A pending context is reused only when its uuid is null or equals the VM's uuid,
                // and its ROM version is null or differs from the detected one. For example, a
                // pending entry with uuid "a" and a VM with uuid "b" is discarded.
                boolean uuidChanged = (pending != null ? pending.uuid : null) != null && !za.Intrinsics.areEqual(pending.uuid, vm.uuid);
                boolean contextReplaced = (pending != null ? pending.context.getRomVersion() : null) != null && za.Intrinsics.areEqual(pending.context.getRomVersion(), vmContext.getRomVersion());
                boolean shouldReplace = pending != null && !uuidChanged && !contextReplaced;

                ContextSnapshot projectedSnapshot;
                if (shouldReplace) {
                    // The reused context gets the VM's uuid, which fills the null uuid that
                    // putContext leaves on a new pid.
                    projectedSnapshot = ContextSnapshot.copy$default(pending, vm.uuid, null, null, 6);
                    pendingContexts.put(vm.id, projectedSnapshot);
                } else {
                    pendingContexts.remove(vm.id);
                    // The "UNKNOWN" status is always replaced below by the VM's own status.
                    projectedSnapshot = new ContextSnapshot(vmContext, vm.uuid, "UNKNOWN");
                }

                ContextSnapshot existing = (ContextSnapshot) contexts.get(vm.id);
                // The boot snapshot survives only when the same VM instance held this pid before;
                // a new uuid starts with no boot snapshot.
                boolean preserveViewport = existing != null && za.Intrinsics.areEqual(existing.uuid, vm.uuid);

                VmBootSnapshot carriedBoot = preserveViewport ? existing.context.getBootSnapshot() : null;

                // Keeps the uuid, sets the status from the VM and replaces only the boot snapshot,
                // with the carried one or null.
                pair = new Pair(vm.id, ContextSnapshot.copy$default(
                        projectedSnapshot,
                        null,
                        VmDiagnosticsContext.copy$default(projectedSnapshot.context, null, null, null, null, null, null, carriedBoot, 127),
                        vm.status.name(),
                        1));
            }
            if (pair != null) {
                projected.add(pair);
            }
        }

        Map filtered = MapsKt.toMap(projected);
        
        la.s_2.n0((Iterable) this.pendingContexts.entrySet(), new DispatchFunction2(9, filtered));
        
        // Any pid whose uuid changes, including a VM that left the list (new uuid null), loses its
        // tracked failures.
        Set<Map.Entry> oldRegs = (Set<Map.Entry>) this.contexts.entrySet();
        for (Map.Entry entry : oldRegs) {
            int pid = ((Number) entry.getKey()).intValue();
            ContextSnapshot oldReg = (ContextSnapshot) entry.getValue();
            ContextSnapshot newReg = (ContextSnapshot) filtered.get(pid);
            
            String oldUuid = oldReg.uuid;
            String newUuid = newReg != null ? newReg.uuid : null;
            
            if (!za.Intrinsics.areEqual(newUuid, oldUuid)) {
                this.tracker.removeByPid(pid);
            }
        }

        // Pending contexts whose VM is not in the projected list are kept alongside it.
        Map pendingOnly = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.pendingContexts.entrySet()) {
            if (!filtered.containsKey(((Number) entry.getKey()).intValue())) {
                pendingOnly.put(entry.getKey(), entry.getValue());
            }
        }
        // The two key sets never overlap, so no projected entry is overwritten by a pending one.
        this.contexts = MapsKt.plus(filtered, pendingOnly);
        pushToBridge();
    }

    public final void reportFailure(Integer vmId, VmTask operation, Failed failed, Throwable throwable, VmDiagnosticsContext context) {
        // Operations outside the creation flow are enriched with the tracked context.
        VmDiagnosticsContext mergedContext = la.c0_2.d0(new VmTask[]{VmTask.CREATE, VmTask.PREPARE_ROM, VmTask.INSTALL, VmTask.FIRST_BOOT}).contains(operation)
                ? context
                : mergeContext(vmId, context);

        io.sentry.internal.debugmeta.c_2 draftGate = DraftStore.reportGate;

        // A missing VM id and a missing session id both become an empty string in the gate key.
        String vmIdStr = vmId != null ? vmId.toString() : null;
        if (vmIdStr == null) {
            vmIdStr = "";
        }

        String stableKind;
        // The first available source wins: an explicit kind, then a Failure message's kind, then a
        // KeyedResource key, then the throwable's class name, and "unclassified" only when none of
        // these exists.
        if (failed.kind != null) {
            stableKind = failed.kind.name().toLowerCase(Locale.ROOT);
        } else if (failed.message instanceof Failure) {
            stableKind = ((Failure) failed.message).kind.name().toLowerCase(Locale.ROOT);
        } else if ((failed.message instanceof KeyedResource) && ((KeyedResource) failed.message).key != null) {
            stableKind = ((KeyedResource) failed.message).key.name().toLowerCase(Locale.ROOT);
        } else if (throwable != null) {
            String simpleName = throwable.getClass().getSimpleName();
            String baseName = hb.i_2.h0(simpleName) ? "throwable" : simpleName;
            // Separates camel case words with underscores.
            stableKind = DraftStore.camelCaseBoundary.replace(baseName, "$1_$2").toLowerCase(Locale.ROOT);
        } else {
            stableKind = "unclassified";
        }
        // The technical detail is preferred, and the throwable's text is used only when there is
        // no detail, so the token is null when neither exists.
        String dedupToken = failed.technicalDetail != null ? failed.technicalDetail : (throwable != null ? throwable.toString() : null);
        VmBootSnapshot vmBoot = mergedContext.getBootSnapshot();
        String sessionId = vmBoot != null ? vmBoot.getSessionId() : null;
        if (sessionId == null) {
            sessionId = "";
        }

        // When the gate call returns false for this operation, VM, kind, token and session,
        // nothing is captured.
        if (!draftGate.E("op", operation.name().toLowerCase(Locale.ROOT), vmIdStr, stableKind, dedupToken == null ? "" : dedupToken, sessionId)) return;

        FailureLogRequest request = new FailureLogRequest(vmId, operation.name().toLowerCase(Locale.ROOT), stableKind, dedupToken);
        VmBootSnapshot vm = mergedContext.getBootSnapshot();
        String opName = operation.name();
        // The title uses the upper-case constant name while tags and extras use lower case, so
        // INSTALL with no classified kind gives "[INSTALL][unclassified]".
        String draftTitle = "[" + opName + "][" + stableKind + "]";
        
        String stackTrace;
        if (throwable != null) {
            Object resultOrThrowable;
            try {
                Throwable target = throwable;
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                target.printStackTrace(pw);
                pw.flush();
                String stringResult = sw.toString();
                resultOrThrowable = stringResult;
            } catch (Throwable th) {
                resultOrThrowable = CommonUtils.wrapError(th);
            }
            // If printing the trace throws, the Result.Failure value becomes a null stack trace
            // instead of an exception from reportFailure.
            stackTrace = (String) (resultOrThrowable instanceof kotlin.Result.Failure ? null : resultOrThrowable);
        } else {
            stackTrace = null;
        }

        List tags = la.m_2.U(new String[]{"vmos-op", operation.name().toLowerCase(Locale.ROOT), stableKind});

        // Slots for a missing VM id or session id stay null rather than holding empty values.
        Pair[] extraPairsArr = new Pair[] {
            new Pair("vmos.operation", operation.name().toLowerCase(Locale.ROOT)),
            new Pair("vmos.failure_kind", stableKind),
            vmId != null ? new Pair("vmos.vm_id", String.valueOf(vmId)) : null,
            mergedContext.getBootSnapshot() != null && mergedContext.getBootSnapshot().getSessionId() != null ? new Pair("vmos.vm_session_id", mergedContext.getBootSnapshot().getSessionId()) : null
        };

        DraftStore.capture(
            request, 
            new MappingFunction(20), 
            vm, 
            draftTitle, 
            dedupToken, 
            stackTrace, 
            tags, 
            CollectionsKt.plus(la.m_2.k0(extraPairsArr), DraftStore.toExtras(mergedContext)), 
            null, 
            null
        );
    }

    public final void pushToBridge() {
        // Not synchronized itself, so it relies on the callers in this class that hold the lock.
        CrashHandler bridgeCtx = (CrashHandler) this.bridgeHolder.payload;
        if (bridgeCtx == null) return;
        
        try {
            // Reads the map reference once, so the whole sync works on a single snapshot.
            Map contextMap = this.contexts;
            
            ArrayList result = new ArrayList();
            Set entries = contextMap.entrySet();
            
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry regEntry = (Map.Entry) iterator.next();
                int pid = ((Number) regEntry.getKey()).intValue();
                ContextSnapshot reg = (ContextSnapshot) regEntry.getValue();
                String uuid = reg.uuid;
                
                Object mappedCtx = null;
                
                // Snapshots with no uuid, such as those putContext creates for an unknown pid, are
                // not sent until a uuid is known.
                if (uuid != null) {
                    mappedCtx = new CrashDiagnosticsContext(pid, uuid, reg.context);
                }
                
                if (mappedCtx != null) {
                    result.add(mappedCtx);
                }
            }
            
            List contexts = result;
            bridgeCtx.saveDiagnosticContexts((ArrayList) contexts);
            
        } catch (Exception e) {
            // Sync errors are logged and swallowed, so a failing bridge never undoes or blocks the
            // state change that triggered it.
            VMOSLogger.wt("CrashDiagnostics", "crash context sync failed", (Throwable) e);
        }
    }

    public final VmFailureReport refreshReport(VmFailureReport report) {
        String json;
        VmFailureReport renderReport;

        CrashHandler bridge = (CrashHandler) this.bridgeHolder.payload;
        if (bridge != null) {
            try {
                json = CrashDiagnosticsJson.gson.toJson((Object) report);
                // Runs before the provider call, so a payload that fails the check falls through
                // to the catch and the local result.
                CrashDiagnosticsJson.validatePayloadSize(json);
                String jsonString = bridge.callProvider("diagnostic_refresh", json).getString("value");
                if (jsonString == null) {
                    // A missing "value" is thrown here and then caught below, which also leads to
                    // the local deduplicated report.
                    throw new IllegalArgumentException("Required value was null.");
                }
                renderReport = (VmFailureReport) CrashDiagnosticsJson.parsePayload(VmFailureReport.class, jsonString);
                
                boolean hasMappingFacts = renderReport.getAssociatedEventId() != null;
                // A refreshed report with no associated event id is replaced by the local
                // deduplicated one only when the tracked uuid and boot session still match the
                // report.
                if (!hasMappingFacts) {
                    // Without a mapping, fall back to the local report while the VM identity and session still match.
                    synchronized (this) {
                        ContextSnapshot context = (ContextSnapshot) this.contexts.get(report.getVmId());
                        
                        boolean uuidMatches = za.Intrinsics.areEqual(context != null ? context.uuid : null, report.getMachineUuid());
                        
                        String sessionId = null;
                        if (uuidMatches) {
                            VmBootSnapshot boot = context.context.getBootSnapshot();
                            if (boot != null) sessionId = boot.getSessionId();
                            
                            // With no boot snapshot the session id is null, so this matches only a
                            // report whose own session id is also null.
                            boolean sessionMatches = za.Intrinsics.areEqual(sessionId, report.getDortaRioId());
                            if (sessionMatches) {
                                renderReport = this.tracker.deduplicate(report);
                            }
                        }
                    }
                }
                return renderReport;
            } catch (Exception e) {
                // Any provider, parsing or size failure is logged, and control falls through to
                // the local result.
                VMOSLogger.wt("CrashDiagnostics", "crash association refresh failed", (Throwable) e);
            }
        }
        
        // Also the result when no bridge is set.
        return this.tracker.deduplicate(report);
    }

    public final synchronized void putContext(int pid, VmDiagnosticsContext ctx) {
        // Keeps the uuid and status of an existing entry; a new pid starts with a null uuid and
        // status "UNKNOWN".
        ContextSnapshot existing = (ContextSnapshot) this.contexts.get(pid);
        String preservedUuid = null;
        if (existing != null) {
            preservedUuid = existing.uuid;
        }
        
        ContextSnapshot existing2 = (ContextSnapshot) this.contexts.get(pid);
        String preservedStatus = "UNKNOWN";
        if (existing2 != null) {
            preservedStatus = existing2.status;
        }
        
        // Clears the fourth to seventh fields and keeps the rest.
        VmDiagnosticsContext diagCtx = VmDiagnosticsContext.copy$default(ctx, null, null, null, null, null, null, null, 135);
        
        ContextSnapshot newReg = new ContextSnapshot(diagCtx, preservedUuid, preservedStatus);
        
        // Stored as pending so replaceAll can reuse it, and also placed in the live map at once so
        // it takes effect before the next list update.
        this.pendingContexts.put(pid, newReg);
        this.contexts = MapsKt.plus(this.contexts, new Pair(pid, newReg));
        
        pushToBridge();
    }

    public final synchronized String describeAll() {
        KeyComparator keyComparator = new KeyComparator(2);
        // Entries are sorted by the comparator and rendered one per line by the mapping function.
        List entries = CollectionsKt.sortedWith((Iterable) this.contexts.entrySet(), keyComparator);
        // A limit of -1 means no truncation, so the "..." marker never appears.
        String string = CollectionsKt.joinToString((Iterable) entries, (CharSequence) "\n", (CharSequence) "", (CharSequence) "", -1, (CharSequence) "...", (kotlin.jvm.functions.Function1) new MappingFunction(21));
        return string;
    }

    /**
     * Fills ROM details on an incoming context from the tracked one, but only when the incoming
     * context has neither a resolved ROM nor a ROM version.
     */
    public final synchronized VmDiagnosticsContext mergeContext(Integer pid, VmDiagnosticsContext incoming) {
        ContextSnapshot existingReg = (ContextSnapshot) this.contexts.get(pid);
        VmDiagnosticsContext existing = existingReg != null ? existingReg.context : null;
        boolean incomingHasProcessInfo = incoming.isCurrentRomResolved();
        
        boolean shouldMerge = false;
        if (!incomingHasProcessInfo) {
            String incomingProcessRef = incoming.getRomVersion();
            shouldMerge = (incomingProcessRef == null);
        }
        
        if (!shouldMerge) {
            return incoming;
        }
        
        // With no tracked entry for the pid, or a null pid that has none, the incoming context is
        // returned unchanged.
        if (existing == null) {
            return incoming;
        }
        
        String processRef = existing.getRomVersion();
        String processName = existing.getRomAndroidVersion();
        String processIdentity = existing.getRomBitness();
        
        VmBootSnapshot incomingBoot = incoming.getBootSnapshot();
        // The incoming boot snapshot wins, and the tracked one is used only when the incoming one
        // is null.
        VmBootSnapshot mergedBoot = incomingBoot != null ? incomingBoot : existing.getBootSnapshot();
        
        // For example, an unresolved incoming context with no ROM version or boot snapshot, merged
        // with a tracked context that has both, comes back with the tracked ROM version, Android
        // version, bitness and boot snapshot.
        VmDiagnosticsContext fullContext = VmDiagnosticsContext.copy$default(
            incoming, 
            processRef, 
            processName, 
            processIdentity, 
            null, 
            null, 
            null,
            mergedBoot, 
            56
        );
        
        return fullContext;
    }
}
