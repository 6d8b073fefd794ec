/*
 * Runs one ROM install or upgrade for a VM and streams its progress and outcome into a producer
 * scope. The job first sends zero progress for the install or upgrade stage, then checks the file
 * and its path, then connects the engine. It calls the engine with an EventHandlerAdapter, which
 * forwards engine callbacks into the same scope under that stage. Each early check returns right
 * after sending its report. A successful Result sends BackupIdle, and failures that the engine
 * reports or throws become Failed events.
 */
package com.galtator.plus.core.vmsdk.internal

import app.core.EventHandlerAdapter
import com.galtator.logger.VMOSLogger
import com.galtator.model.Result
import io.sentry.hints.o
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import app.helpers.CommonUtils.mapInstallResult
import app.vm.model.BackupIdle
import app.vm.model.Failed
import app.vm.model.Failure
import app.vm.model.KeyedResource
import app.vm.model.RunningProgress
import app.vm.model.VmErrorKind
import app.vm.model.VmStatusCode
import java.io.File
import kotlin.coroutines.coroutineContext

internal class RomInstallJob(
    private val upgrade: Boolean,
    private val romFile: File,
    private val engineConnector: VmLifecycleEngine,
    private val vmId: Int,
    private val forceUpgrade: Boolean,
) {
    suspend operator fun invoke(scope: ProducerScope<VmLifecycleEvent>) {
        val stage = KeyedResource(
            if (upgrade) VmStatusCode.STAGE_UPGRADE_ROM else VmStatusCode.STAGE_INSTALL_ROM,
            emptyList()
        )
        // Progress starts at zero and is determinate.
        scope.send(RunningProgress(stage, progress = 0f, indeterminate = false))
        if (!romFile.exists()) {
            scope.send(o(VmStatusCode.ROM_FILE_NOT_FOUND, detail = romFile.absolutePath, recoverable = false))
            return
        }
        // Any whitespace anywhere in the absolute path, such as "/sdcard/my rom.img", rejects the
        // file as unrecoverable.
        if (romFile.absolutePath.any { it.isWhitespace() }) {
            scope.send(
                Failed(
                    stage = KeyedResource(VmStatusCode.ROM_PATH_HAS_SPACE, emptyList()),
                    detail = romFile.absolutePath,
                    recoverable = false,
                )
            )
            return
        }
        val engine = engineConnector.connectEngine(vmId)
        // A missing engine is reported as recoverable, unlike the file and path problems.
        if (engine == null) {
            scope.send(
                Failed(
                    stage = Failure(VmErrorKind.ENGINE_NOT_CONNECTED),
                    detail = "vmId=$vmId",
                    recoverable = true,
                    causeKind = VmErrorKind.ENGINE_NOT_CONNECTED,
                )
            )
            return
        }
        val callback = EventHandlerAdapter(scope, 2, stage)
        // runCatching sends any throw from the engine call into the onFailure branch below.
        val settled = runCatching {
            // forceUpgrade matters only when upgrade is set, and a plain install ignores it.
            if (upgrade && forceUpgrade) {
                engine.upgradeRomForResult(romFile.absolutePath, 0, true, callback)
            } else if (upgrade) {
                engine.upgradeRomForResult(romFile.absolutePath, 0, callback)
            } else {
                engine.installForResult(romFile.absolutePath, callback)
            }
        }
        // In the failure branch, ensureActive rethrows if the coroutine was cancelled, so
        // cancellation is not reported as a recoverable Failed event.
        settled.fold(
            onSuccess = { result: Result ->
                if (result.isSucceed) {
                    VMOSLogger.it(
                        "VmLifecycleEngine",
                        "$stage succeeded vmId=$vmId file=${romFile.name}"
                    )
                    scope.send(BackupIdle)
                } else {
                    // mapInstallResult supplies the error kind and the detail, and recoverable
                    // follows that kind.
                    val (taxonomy, detailMsg) = mapInstallResult(result)
                    VMOSLogger.et("VmLifecycleEngine", "$stage failed vmId=$vmId detail=$detailMsg")
                    scope.send(
                        Failed(
                            stage = Failure(taxonomy),
                            detail = detailMsg,
                            recoverable = taxonomy.recoverable,
                            causeKind = taxonomy,
                        )
                    )
                }
            },
            onFailure = { throwable: Throwable ->
                coroutineContext.ensureActive()
                VMOSLogger.et("VmLifecycleEngine", "%s threw vmId=%s", stage, vmId, throwable)
                scope.send(
                    Failed(
                        stage = stage,
                        detail = throwable.message,
                        recoverable = true,
                    )
                )
            }
        )
    }
}
