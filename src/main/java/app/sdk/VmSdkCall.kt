package app.sdk

import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine

/** An SDK call of the VM teardown on the engine, by kind: 11 shuts VM [vmId] down. */
class VmSdkCall(private val engine: VmLifecycleEngine, private val vmId: Int, private val kind: Int) {
    suspend fun invoke(): Any? = when (kind) {
        11 -> engine.shutdownVm(vmId)
        else -> throw IllegalArgumentException("VmSdkCall kind $kind")
    }
}
