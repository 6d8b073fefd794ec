/*
 * Installs or copies a single APK for a batch, but only after confirming that the VM still has the
 * captured identity and is running. The check reads the VM's adapter flow and its state flow.
 * Local APKs go to the engine's installer. Other APKs go through an import task that targets
 * /sdcard/Download and keeps both files on a name conflict. Either way, each state is collected by
 * a kind-0 InstallStatusCollector that writes into the batch's shared refs and producer.
 */
package galronix.ui

import app.floatwindow.FloatFlowSource
import app.sync.SuspendDelegate
import app.vm.model.BackupState
import app.vm.model.ConflictResolution
import app.vm.model.TransferDirection2
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm2.EngineController
import app.vm2.ImportExportTask
import app.vm2.VmFileRepository
import app.vm2.VmRepository
import com.galtator.plus.core.vmsdk.internal.ErrorHelper
import app.install.InstallDeps
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Installs one APK of a batch into a VM, after checking that the VM is still
 * the same one and still running.
 */
class ApkPreparationCoroutine(
    val deps: InstallDeps,
    val vmInfo: VmInstance,
    val isLocalApk: Boolean,
    val latestState: Ref.ObjectRef<BackupState?>,
    val firstFailure: Ref.ObjectRef<BackupState?>,
    val producer: ProducerScope<BackupState>,
    val index: Int,
    val apkPaths: List<*>,
) {

    suspend operator fun invoke(apkPath: String) {
        val repository = deps.vmRepository as VmRepository
        // first() suspends until the adapter emits, then uses only that one value.
        val current = repository.adapterFor(vmInfo.id).first()
        // A null adapter value makes the state comparison false, so a VM with no adapter value is
        // rejected.
        val unchanged = current?.identity == vmInfo.identity &&
            current?.state == VmState.RUNNING &&
            repository.observeState(vmInfo.id).first() == VmState.RUNNING
        // The exception is thrown before any flow is created, so this APK produces no state at
        // all.
        if (!unchanged) {
            throw IllegalStateException("VM identity or running status changed during APK preparation")
        }
        val flow: Flow<BackupState>
        if (isLocalApk) {
            val controller = deps.engineController as EngineController
            flow = controller.engine.installApk(vmInfo.id, apkPath)
        } else {
            // Copies the APK into the VM's download folder instead of installing it.
            val fileRepository = deps.fileRepository as VmFileRepository
            val paths = ErrorHelper.listOf(apkPath)
            val task = ImportExportTask(
                paths,
                TransferDirection2.IMPORT,
                fileRepository,
                vmInfo.id,
                "/sdcard/Download",
                ConflictResolution.KEEP_BOTH,
                false,
                null,
            )
            // The task is wrapped so it can be collected as a flow of BackupState, like the engine
            // branch.
            flow = FloatFlowSource(SuspendDelegate(task), 1) as Flow<BackupState>
        }
        // Collection suspends until the chosen flow completes.
        flow.collect(InstallStatusCollector(latestState, firstFailure, producer, index, apkPaths))
    }
}
