package app.core

import app.dortario.SolvoZaSession
import app.solvoza.CacheEntry
import app.solvoza.LockManager
import app.solvoza.SolvoZaPropertyGetter
import app.solvoza.SolvoZaSurface
import app.vm.MachineJobs
import app.vm.model.BackupState
import app.vm2.VmRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapNotNull

// The members VmTaskCoroutine2's kinds read, under the names and in the (continuation-last) form it calls them by.

/** Runs [kind] of VmTaskCoroutine2 on [target] for [vmId] in the caller's coroutine and gives its result. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runVmTask(target: Any?, vmId: Int, kind: Int): Any? =
    coroutineScope(VmTaskCoroutine2(target, vmId, null, kind) as suspend CoroutineScope.() -> Any?)

/** collect, with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
internal fun Flow<*>.a(collector: FlowCollector<*>, completion: Continuation<*>): Any? =
    (suspend { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) })
        .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/**
 * The screen's entry binding to VM [vmId] (kind 1, prepareOrientationEntry's read): the guest's
 * entry rotation in degrees on display 0, both null when the guest tells none.
 */
@Suppress("UNCHECKED_CAST")
internal fun SolvoZaSurface.bindVm(vmId: Int, completion: Continuation<*>): Any? =
    (suspend {
        val guest = readEntryGuestRotation(vmId)
        if (guest == null) CacheEntry(null, null) else CacheEntry(guest.second.ordinal * 90, 0)
    }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** A boolean getter's value (the binder's destroyed flag, kind 2). */
internal val SolvoZaPropertyGetter.value: Boolean get() = a() as Boolean

/** The screen a getter reads. */
internal val SolvoZaPropertyGetter.holder: SolvoZaSurface get() = owner

/** The screen's display session, null while none is open. */
internal val SolvoZaSurface.activeSession: SolvoZaSession? get() = session

internal val SolvoZaSession.lockManager: LockManager get() = executor

/** The session's lock key: its VM and its window. */
internal val SolvoZaSession.primaryId: Int get() = vmId

internal val SolvoZaSession.secondaryId: Int get() = windowId

/** [LockManager.withLock] on the (VM, window) key with [block] (a suspend block over the key's state), with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
internal fun LockManager.runLocked(vmId: Int, windowIndex: Int, block: Any, completion: Continuation<*>): Any? =
    (suspend { withLock(vmId, windowIndex) { state -> (block as suspend (Any?) -> Any?).invoke(state) } })
        .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** A job run once per [key] (kind 5): repeated requests share the key's tracking ([MachineJobs.trackJob]). */
internal fun MachineJobs.runOnce(key: String, job: Flow<*>, vmIdOf: (Any?) -> Any?, progressOf: (Any?) -> Any?): Flow<Any?> =
    @Suppress("UNCHECKED_CAST")
    trackJob(key, job as Flow<Any?>, vmIdOf, progressOf)

/** The states of VM [vmId]'s boot (the last kind): the boot task's progress, as backup states. */
internal fun VmRepository.statusFlow(vmId: Int): Flow<BackupState> = createBootTask(vmId).mapNotNull { it.progress as? BackupState }
