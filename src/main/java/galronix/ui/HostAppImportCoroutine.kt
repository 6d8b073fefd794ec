/*
 * Imports a list of host apps into a VM one at a time, sending progress and a final status through
 * the producer channel. Before each app it reads the VM again from the repository and checks its
 * name and running status. If either check fails, it sends an install-blocked status and stops
 * without reloading the engine. Each app runs through HostAppImportStep on the engine runner's
 * dispatcher. The outcome goes into a shared result reference, and the first caught failure is
 * kept in state. After all apps, the engine is reloaded, and either BackupIdle or a summary with
 * the failed count is sent.
 */
package galronix.ui

import androidx.lifecycle.h0_2
import app.install.InstallDeps
import app.vm.model.BackupIdle
import app.vm.model.Failed
import app.vm.model.HostApp
import app.vm.model.InProgress
import app.vm.model.TextMessage
import app.vm.model.VmInstance
import app.vm.model.VmStatus
import app.vm.model.VmStatusCode
import app.vm2.EngineController
import app.vm2.VmRepository
import com.galtator.logger.VMOSLogger
import io.sentry.hints.i_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun ProducerScope<Any>.importHostApps(
    apps: ArrayList<HostApp>,
    deps: InstallDeps,
    vmInstance: VmInstance,
) {
    // apps must be non-empty, because first() throws on an empty list; the first package name is
    // used as the progress text.
    send(InProgress(TextMessage(apps.first().packageName), null, cancelable = false))
    var failedCount = 0
    val state = Ref.ObjectRef<Failed?>()
    apps.forEachIndexed { index, entry ->
        val current = (deps.vmRepository as VmRepository).observeVm(vmInstance.id).first()
        // Every app is only imported while the same VM is still running.
        if (current?.name == vmInstance.name && current.status == VmStatus.RUNNING) {
            val status = (deps.vmRepository as VmRepository).observeStatus(vmInstance.id).first()
            if (status == VmStatus.RUNNING) {
                val result = Ref.ObjectRef<Any?>()
                try {
                    val engine = deps.engineController as EngineController
                    val step = HostAppImportStep(deps, vmInstance, true, result, state, this, index, apps, null)
                    val runner = engine.runner
                    withContext(
                        runner.b as CoroutineDispatcher,
                        h0_2(entry, runner, step, null, 21) as suspend CoroutineScope.() -> Any?,
                    )
                    // Any outcome other than BackupIdle counts as a failure, including a result
                    // the step never set.
                    if (result.element !is BackupIdle) {
                        failedCount++
                    }
                } catch (cancellation: CancellationException) {
                    // Cancellation is rethrown so the producer stops instead of counting the
                    // cancellation as a failed app.
                    throw cancellation
                } catch (throwable: Exception) {
                    VMOSLogger.wt(
                        "GalroNixImport",
                        "host app import failed vmId=%s type=%s",
                        vmInstance.id,
                        throwable::class.java.simpleName,
                    )
                    // Only the first exception's detail is kept; later failures only raise the
                    // count.
                    if (state.element == null) {
                        state.element = i_2.o(
                            VmStatusCode.APP_INSTALL_FAILED,
                            arrayOf<Any>(),
                            throwable.message ?: throwable::class.java.simpleName,
                            false,
                            null,
                            56,
                        )
                    }
                    failedCount++
                }
                // This only moves on to the next app; the return at the end of the block exits the
                // whole function.
                return@forEachIndexed
            }
        }
        send(
            i_2.o(
                VmStatusCode.APP_INSTALL_BLOCKED_NOT_RUNNING,
                arrayOf<Any>(),
                "VM identity or running status changed",
                false,
                null,
                56,
            ),
        )
        // Leaves importHostApps entirely, so the engine reload and the summary status are skipped.
        return
    }
    (deps.engineController as EngineController).reload()
    val failures = failedCount
    val status = if (failures == 0) {
        BackupIdle
    } else {
        // For example, two failures with kept detail "boom" give "Host app import failed count=2;
        // boom"; with no kept failure, the suffix is empty.
        val detailSuffix = state.element?.detail?.let { "; $it" }.orEmpty()
        val message = "Host app import failed count=$failures$detailSuffix"
        i_2.o(
            VmStatusCode.APP_INSTALL_FAILED,
            arrayOf<Any>(),
            message,
            false,
            null,
            56,
        )
    }
    send(status)
}
