/*
 * Starts restores of backups as new VMs and exposes the work in progress. restoreNewVm adds the
 * source file's path to a pending set and describes the work as an uninterruptible RESTORE task.
 * It submits that task to the TaskCenter, then wraps the submission with machineJobs under the
 * same restore:new key. Finally it passes the tracked job to nb.c0_2.v with this manager's scope
 * and returns it. A separate shared flow carries events, which are read through the events view.
 */
package app.vm;

import app.coroutines.TaskCenter;

import app.semantics.SemanticsLambda;

import app.sync.SuspendDelegate;

import app.vm.model.Interruptibility;
import app.vm.model.TaskType;
import app.vm.model.VmTaskSpec;
import app.vm.model.VmTaskSubject;

import app.vm.model.RomCatalogEntry;
import app.vm.setup.RestoreNewVmRequest;

import app.vmdetail.SuspendBlock;

import app.vm.control.VmActionRunner;

import app.vm2.RestoreManager;

import java.io.File;
import java.util.Set;

import la.c0_2;
import la.w_2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import qb.q0_2;
import qb.r0_2;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class VmRestoreManager {
    public final RestoreManager repository;
    public final TaskCenter taskCenter;
    public final SaveContinuation machineJobs;
    public final RestoreState restores;
    public final CoroutineScope scope;
    public final MutableStateFlow pendingVmIds;
    public final MutableSharedFlow _events;
    public final r0_2 pendingVmIdsFlow;
    public final q0_2 events;

    public VmRestoreManager(RestoreManager repository, TaskCenter taskCenter, SaveContinuation machineJobs,
            RestoreState restores, CoroutineScope scope) {
        this.repository = repository;
        this.taskCenter = taskCenter;
        this.machineJobs = machineJobs;
        this.restores = restores;
        this.scope = scope;
        // pendingVmIds starts at w_2.a and receives absolute source file paths from restoreNewVm.
        pendingVmIds = qb.l_2.c(w_2.a);
        _events = qb.l_2.b(8, 5, null);
        pendingVmIdsFlow = new r0_2(pendingVmIds);
        events = new q0_2(_events);
    }

    /** Restores a backup as a new VM (the create screen's hand-over): {@link #restoreNewVm}. */
    public final SuspendDelegate restore(RestoreNewVmRequest request) {
        return restoreNewVm(request);
    }

    /** The restores this manager tracks, as the VM list reads them. */
    public final r0_2 getState() {
        return restores.stateFlow;
    }

    public final SuspendDelegate restoreNewVm(RestoreNewVmRequest romCatalogEntry) {
        String id = romCatalogEntry.requestId;
        File file = romCatalogEntry.source;
        MutableStateFlow pending;
        Object current;
        Set set;
        // Atomically adds the file's absolute path to the pending set.
        do {
            pending = this.pendingVmIds;
            Object value;
            current = value = pending.getValue();
            set = (Set) value;
        } while (!pending.compareAndSet(current, c0_2.U(file.getAbsolutePath(), set)));
        String vmName = romCatalogEntry.name;
        long length = file.length();
        Long boxedLength = length;
        // A zero length becomes a null size. File.length returns 0 for both an empty file and a
        // missing one, so either case gives null here, while a 2048-byte file gives 2048.
        Long size = length > 0L ? boxedLength : null;
        // The same restore:new key is built again for machineJobs below, so the submitted task and
        // its tracked job share one key. Two restores with the same requestId therefore get the
        // same key.
        String taskKey = "restore:new:".concat(id);
        VmTaskSubject subject = new VmTaskSubject(null, vmName, vmName, size, null, 16);
        Interruptibility interruptibility = Interruptibility.UNINTERRUPTIBLE;
        TaskType taskType = TaskType.RESTORE;
        VmTaskSpec spec = new VmTaskSpec(taskKey, taskType, subject, interruptibility, null);
        SuspendBlock block = new SuspendBlock(romCatalogEntry, this, null, 25);
        SuspendDelegate task = new SuspendDelegate(block);
        SemanticsLambda submitCallback = new SemanticsLambda(5);
        // Submission returns a Flow, which machineJobs then wraps under the key together with two
        // SemanticsLambda callbacks.
        Flow submitted = this.taskCenter.submit(spec, task, null, submitCallback);
        String jobKey = "restore:new:".concat(id);
        SemanticsLambda firstCallback = new SemanticsLambda(6);
        SemanticsLambda secondCallback = new SemanticsLambda(7);
        SuspendDelegate tracked = machineJobs.trackJob(jobKey, submitted, firstCallback, secondCallback);
        VmActionRunner runner = new VmActionRunner(tracked, romCatalogEntry, null, 16);
        // The runner gets the tracked job rather than the raw submission, and that same tracked
        // object is returned to the caller.
        nb.c0_2.v(this.scope, null, null, runner, 3);
        return tracked;
    }
}
