package com.galtator.plus.core.vmsdk.internal

import app.helpers.CommonUtils.mapInstallResult
import app.solvoza.VmActionCoroutine
import app.vm.model.BackupIdle
import app.vm.model.KeyedResource
import app.vm.model.RunningProgress
import app.vm.model.VmStatusCode
import com.galtator.logger.VMOSLogger
import com.galtator.sdk.VMOSEngineClient
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** VM actions run as flow blocks (SuspendDelegate's form for a VmActionCoroutine). */
object VmActionBlocks {
    /**
     * [action] as a flow block: kind 4, the SDK handle's app install (VmSdkHandle.installApp), emits
     * the install's states; kind 18, the plugin install, emits the states of its flow; any other kind runs once and emits its result.
     */
    @JvmStatic
    fun block(action: VmActionCoroutine): suspend FlowCollector<Any?>.() -> Unit = {
        if (action.kind == 4) {
            installApp(action.third as VmSdkHandle, action.number, action.second as String, this)
        } else if (action.kind == 18) {
            // The plugin install's states, from the plugin manager's own install flow.
            emitAll(coroutineScope { action.invoke(this) } as Flow<Any?>)
        } else {
            val result = coroutineScope { action.invoke(this) }
            emit(result)
        }
    }

    /**
     * Installs the APK at [apkPath] into the running VM [vmId]: an indeterminate progress first,
     * then BackupIdle on success or a Failed state (not running, or the engine's result mapped to its
     * error kind).
     */
    private suspend fun installApp(handle: VmSdkHandle, vmId: Int, apkPath: String, collector: FlowCollector<Any?>) {
        val stage = KeyedResource(VmStatusCode.STAGE_INSTALL_APP, emptyList<Any>())
        collector.emit(RunningProgress(stage, progress = 0f, indeterminate = true))
        val client = try {
            VmSdkHandle.resolveRunningVm(handle, vmId).first as VMOSEngineClient
        } catch (e: IllegalStateException) {
            collector.emit(
                Failed(
                    stage = KeyedResource(VmStatusCode.APP_INSTALL_BLOCKED_NOT_RUNNING, emptyList<Any>()),
                    detail = e.message,
                    recoverable = true,
                )
            )
            return
        }
        val result = client.installApkForResult(apkPath)
        if (result.isSucceed) {
            VMOSLogger.it("VmSdkHandle", "app install succeeded vmId=%s", vmId)
            collector.emit(BackupIdle)
        } else {
            val (kind, detail) = mapInstallResult(result)
            VMOSLogger.et("VmSdkHandle", "app install failed vmId=%s detail=%s", vmId, detail)
            collector.emit(
                Failed(
                    stage = KeyedResource(VmStatusCode.APP_INSTALL_FAILED, emptyList<Any>()),
                    detail = detail,
                    recoverable = kind.recoverable,
                    causeKind = kind,
                )
            )
        }
    }
}
