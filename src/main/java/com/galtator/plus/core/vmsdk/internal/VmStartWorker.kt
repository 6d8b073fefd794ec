package com.galtator.plus.core.vmsdk.internal

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import vmconfig.VmLaunchSpec

internal class VmStartWorker(
    private val vmId: Int,
    private val spec: VmLaunchSpec,
    private val launcher: VmLauncher,
    private val resultRef: Ref.ObjectRef<Any?>,
) : suspend (Any?) -> Any? {
    /** The stage callback of the tracked boot (VmStartCoroutine): [stageRef] keeps the latest boot stage. */
    constructor(
        vmId: Int,
        spec: VmLaunchSpec,
        launcher: VmLauncher,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        stageRef: Ref.ObjectRef<Any?>,
    ) : this(vmId, spec, launcher, stageRef)

    /** Records [stage] as the latest boot stage and hands it back. */
    override suspend fun invoke(stage: Any?): Any? {
        resultRef.element = stage
        return stage
    }

    /**
     * Runs startVm on the launcher's dispatcher and returns its result unchanged.
     */
    suspend fun start(): Any? =
        withContext(launcher.dispatcher) {
            launcher.startVm(spec, vmId, resultRef)
        }
}
