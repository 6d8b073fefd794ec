package com.galtator.plus.core.vmsdk.internal

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import vmconfig.VmLaunchSpec

internal class VmStartWorker(
    private val vmId: Int,
    private val spec: VmLaunchSpec,
    private val launcher: VmLauncher,
    private val resultRef: Ref.ObjectRef<Any?>,
) {
    /**
     * Runs startVm on the launcher's dispatcher and returns its result unchanged.
     */
    suspend fun start(): Any? =
        withContext(launcher.dispatcher) {
            launcher.startVm(spec, vmId, resultRef)
        }
}
