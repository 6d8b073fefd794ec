package app.floatwindow

import android.os.Bundle
import com.galtator.core.IVMOSEngineEventCallback
import com.galtator.model.VmConfig
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll

/**
 * Kind 1, the boot task: starts VM [vmId] with [config] on its engine, leaving the engine client in
 * [startRef], and emits each boot event the engine reports, then the engine's start result.
 */
class VmSuspendTask(
    private val lifecycle: VmLifecycleEngine,
    private val vmId: Int,
    private val config: VmConfig?,
    private val startRef: Ref.ObjectRef<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /** Runs the task as the suspend FlowCollector block it stands for, with [completion] its continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = { run(collector as FlowCollector<Any?>) }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun run(collector: FlowCollector<Any?>) {
        if (kind != 1) return
        val client = lifecycle.connectEngine(vmId) ?: error("VM engine $vmId is not connected")
        startRef.element = client
        collector.emitAll(callbackFlow<Any?> {
            val events = object : IVMOSEngineEventCallback.Stub() {
                override fun onProcedure(parameters: Bundle?): Bundle? {
                    trySend(parameters)
                    return null
                }
            }
            send(client.start(config, events))
            close()
            awaitClose()
        })
    }
}
