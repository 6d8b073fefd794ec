/*
 * Runs short suspend jobs for view models and task helpers: watching VM state, failing a pending
 * callback after a wait, polling a machine, loading storage usage and VM detail, refreshing the
 * Wi-Fi IP and setting a flag after a delay. invoke casts owner to the type its case expects, so a
 * caseIndex paired with the wrong owner fails with ClassCastException. The loaders compare
 * generation against the owner's current version, guard or last IP before writing, so a result
 * from a superseded request is dropped. State writes for VM detail and device info go through
 * compareAndSet loops that rerun the transform until no other write interleaves.
 */
package com.galtator.plus.core.vmsdk.internal

import app.deviceinfo.DeviceInfoViewModel
import event.OneShotEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import machine.MachineHolder
import app.vm.model.BootSuccess
import app.vm.model.OperationError
import app.vm.model.VmState
import runtime.MutableValue
import app.device.ui.DeviceInfoKey
import app.home.screen.StorageUsageUiState
import app.home.screen.StorageUsageViewModel
import task.TaskException
import task.TaskRunner
import app.vmdetail.TransientState
import app.vmdetail.VmDetailViewModel
import app.vmdetail.copy
import app.vmdetail.requestGuard
import app.vmdetail.uiState
import java.util.concurrent.CancellationException

/**
 * Runs one of seven jobs picked by caseIndex (5 has none). owner is cast to the type that job needs,
 * and generation is reused as a delay, version, id or position depending on the case.
 */
class VmsdkSuspendTask(
    private val caseIndex: Int,
    private val owner: Any,
    private val generation: Long
) : suspend (CoroutineScope) -> Any {

    /** The release build's form, as StorageUsageViewModel and VmDetailViewModel launch it; the completion is not kept. */
    constructor(owner: Any, generation: Long, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(caseIndex, owner, generation)

    /**
     * Any index not listed, including 5 and values above 6, falls to markReady.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope): Any =
        when (caseIndex) {
            0 -> watchVmState(owner as suspend () -> VmState)
            1 -> retryLoop(owner as TaskRunner, generation)
            2 -> pollMachine(owner as MachineHolder, generation)
            3 -> loadStorageUsage(owner as StorageUsageViewModel, generation)
            4 -> loadVmDetail(owner as VmDetailViewModel, generation)
            6 -> refreshWifiIp(owner as DeviceInfoViewModel, generation)
            else -> markReady(owner as MutableValue<Boolean>, generation)
        }

    // Polls the state until the VM is stopped or not installed.
    private suspend fun watchVmState(fetch: suspend () -> VmState): Boolean {
        // One fetch runs before the first check, so an already stopped VM returns at once.
        var state = fetch()
        while (true) {
            if (state == VmState.SHUTDOWN || state == VmState.ABNORMAL_SHUTDOWN || state == VmState.NOT_INSTALLED) return true
            // generation is the poll interval in milliseconds; zero or a negative value skips the
            // sleep.
            delay(generation)
            state = fetch()
        }
    }

    // Waits out the timeout in two steps, then fails the pending callback.
    private suspend fun retryLoop(runner: TaskRunner, maxWaitMs: Long) {
        // The two delays add up to maxWaitMs; below 8 ms the first delay is skipped and the total
        // is 8 ms.
        delay(maxWaitMs - 8L)
        delay(8L)
        // When no callback is pending, nothing is failed.
        runner.callback?.resumeWith(Result.failure(TaskException(maxWaitMs)))
    }

    private suspend fun pollMachine(holder: MachineHolder, sessionId: Long) {
        holder.machine.doPoll(sessionId)
    }

    private suspend fun loadStorageUsage(model: StorageUsageViewModel, savedVersion: Long) {
        // Success and failure build states that differ in their status value.
        val next = try {
            val snapshot = model.repository.loadUsage()
            StorageUsageUiState(snapshot, 3)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            StorageUsageUiState(null, 5)
        }
        // A newer load has changed version since this one started, so this result is stale and is
        // discarded.
        if (savedVersion != model.version) return
        model.uiState.value = next
    }

    private suspend fun loadVmDetail(model: VmDetailViewModel, generation: Long) {
        try {
            when (val result = model.vmRepository.loadState(model.vmId)) {
                is BootSuccess -> {}
                is OperationError -> {
                    // The message is posted only while this request is still the current one.
                    if (model.requestGuard.isCurrent(generation)) {
                        updateTransient(model) { it.copy(transientMessage = OneShotEvent(result.message)) }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } finally {
            // The loading flags are cleared on every exit.
            if (model.requestGuard.isCurrent(generation)) {
                updateTransient(model) { it.copy(isLoading = false, isRefreshing = false) }
            }
        }
    }

    /**
     * The transform may run more than once under contention, so it must have no side effects.
     */
    private fun updateTransient(model: VmDetailViewModel, transform: (TransientState) -> TransientState) {
        while (true) {
            val expected = model.uiState.value
            val updated = transform(expected)
            if (model.uiState.compareAndSet(expected, updated)) return
        }
    }

    private suspend fun refreshWifiIp(model: DeviceInfoViewModel, retryLimit: Long) {
        val ip = model.repository.wifiIp()
        val flow = model.editState
        // The fetched IP is written only if lastIp still equals this request's value and the sheet
        // still shows the Wi-Fi IP issue; otherwise it is dropped.
        if (retryLimit == model.lastIp && flow.value.sheetIssue == DeviceInfoKey.WIFI_IP) {
            while (true) {
                val expected = flow.value
                if (flow.compareAndSet(expected, expected.copy(wifiIp = ip))) return
            }
        }
    }

    private suspend fun markReady(flag: MutableValue<Boolean>, delayMs: Long) {
        // Cancellation during the delay leaves the flag unchanged.
        delay(delayMs)
        flag.value = true
    }
}
