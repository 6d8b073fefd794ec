package com.galtator.plus.core.vmsdk.internal

import app.vm.model.OperationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** The VM apps engine EngineController runs on: the SDK handle the app component hands it (binding 50). */
typealias VmEngine = VmSdkHandle

/** Force-stops [packageName] in the running VM [vmId] (EditorChangeEvent variant 0). */
@Suppress("UNCHECKED_CAST")
suspend fun VmSdkHandle.cancelApp(vmId: Int, packageName: String): OperationResult =
    withContext(executionContext, EditorChangeEvent(this, vmId, packageName, null, 0) as suspend CoroutineScope.() -> Any?) as OperationResult

/** Uninstalls [packageName] from the VM [vmId] (EditorChangeEvent variant 2); runs in the caller's context. */
@Suppress("UNCHECKED_CAST")
suspend fun VmSdkHandle.uninstallApp(vmId: Int, packageName: String): OperationResult =
    kotlinx.coroutines.coroutineScope(EditorChangeEvent(this, vmId, packageName, null, 2) as suspend CoroutineScope.() -> Any?) as OperationResult
