/*
 * Runs one teardown step for a VM, chosen by variant: waiting for a lifecycle event, a guarded
 * delete, local cleanup, an SDK delete with confirmation, an SDK call, or a guarded shutdown.
 * Variant 1 wraps its delete step in an exclusive DELETE task. Variant 3 runs variant 2's cleanup
 * only after the SDK reports success and removal is confirmed. Results come back as Any?, so
 * callers receive an error value, a success or Unit.
 */
package app.vm2

import app.cursor.VmTaskCoroutine
import app.sdk.VmSdkCall
import app.vm.model.BootSuccess
import app.vm.model.OperationError
import app.vm.model.VmStatusCode
import background.AddressUtil
import app.common.SettingsContent
import background.VmTask
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import com.galtator.plus.core.vmsdk.internal.VmLifecycleTask2
import kotlinx.coroutines.flow.first

internal class VmTeardownCoroutine(
    private val orchestrator: VmRepository,
    private val vmId: Int,
    private val variant: Int
) {
    suspend operator fun invoke(): Any? = run()

    private suspend fun run(): Any? {
        return when (variant) {
            0 -> {
                (orchestrator.lifecycle as VmLifecycleEngine).observeEvents()
                    .first { VmTaskCoroutine(vmId, 15).invoke(it) }
            }
            1 -> {
                // A VM whose restore has not reached a final state is not deleted
                if (vmId in orchestrator.restores.vmIds.value) {
                    val vmStatus = (orchestrator.lifecycle as VmLifecycleEngine).observeVmState(vmId).first()
                    // Only a non-terminal state blocks deletion; a terminal state falls through to
                    // the exclusive delete.
                    if (!vmStatus.isTerminal()) {
                        return io.sentry.hints.i_2.n(VmStatusCode.DELETE_VM_RESTORING, arrayOf<Any>(), null, false, 20)
                    }
                }
                @Suppress("NAME_SHADOWING") val stage = orchestrator.diagnostics
                SettingsContent.runExclusive(stage, vmId, VmTask.DELETE) { VmOperationBlock(orchestrator, vmId, 10).invoke() }
            }
            2 -> {
                // The address is released before the VM's metadata, context and stored data are
                // removed.
                AddressUtil.release(orchestrator.diagnostics, vmId)
                orchestrator.metadata.deleteVm(vmId)
                orchestrator.contextHolder.remove(vmId)
                orchestrator.dataAccess.deleteVm(vmId)
                orchestrator.cleanupHostPreferences(vmId)
                Unit
            }
            3 -> {
                val engine = orchestrator.lifecycle as VmLifecycleEngine
                val commandResult = kotlinx.coroutines.withContext(engine.scope) {
                    VmLifecycleTask2(engine, vmId, 1).invoke()
                }
                // An OperationError from the SDK is returned as is, so local cleanup is skipped;
                // any other result continues.
                when (commandResult) {
                    is BootSuccess -> Unit
                    is OperationError -> {
                        return commandResult
                    }
                }
                // This catches an SDK success that did not actually remove the instance; local
                // records are kept in that case.
                if (!orchestrator.confirmRemoved(vmId)) {
                    return io.sentry.hints.i_2.n(
                        VmStatusCode.DELETE_VM_FAILED,
                        arrayOf<Any>(),
                        IllegalStateException("SDK deletion returned success but instance removal was not confirmed: vmId=$vmId"),
                        false,
                        24
                    )
                }
                // NonCancellable lets local cleanup finish even if the caller is cancelled after
                // the SDK has already deleted the VM.
                kotlinx.coroutines.withContext(kotlinx.coroutines.NonCancellable) {
                    VmTeardownCoroutine(orchestrator, vmId, 2).invoke()
                }
                BootSuccess(Unit)
            }
            4 -> {
                val engine = orchestrator.lifecycle as VmLifecycleEngine
                kotlinx.coroutines.withContext(engine.scope) {
                    VmSdkCall(engine, vmId, 11).invoke()
                }
            }
            else -> {
                // Any variant other than 0 to 4 runs the shutdown path under an exclusive SHUTDOWN
                // task.
                @Suppress("NAME_SHADOWING") val stage = orchestrator.diagnostics
                SettingsContent.runExclusive(stage, vmId, VmTask.SHUTDOWN) { VmOperationBlock(orchestrator, vmId, 13).invoke() }
            }
        }
    }
}
