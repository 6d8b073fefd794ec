/*
 * Relays backup states downstream and records in a shared flag whether the latest one was idle; an
 * idle state also runs the VM's initial-boot step.
 */
package app.vm2

import app.vm.model.BackupIdle
import app.vm.model.BackupState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class BootCompletionCollector(
    private val bootFlag: Ref.BooleanRef,
    private val orchestrator: VmRepository,
    private val vmId: Int,
    private val waitForBoot: Boolean,
    private val downstream: FlowCollector<BackupState>
) : FlowCollector<BackupState> {
    suspend fun onBootState(value: BackupState) = emit(value)

    override suspend fun emit(value: BackupState) {
        val mutableBooleanRef = bootFlag
        mutableBooleanRef.element = (value is BackupIdle)
        if (value is BackupIdle) {
            orchestrator.bootStep(vmId, "initialBootCompleted") { VmOperationBlock(orchestrator, vmId, 14).invoke() }
        }
        // Idle states reach downstream only when waitForBoot is false; every other state always
        // passes through.
        if (value !is BackupIdle || !waitForBoot) {
            downstream.emit(value)
        }
    }
}
