package boot

import app.binder.BootSnapshotListener
import com.galtator.plus.core.model.VmBootSnapshot
import com.galtator.plus.core.vmsdk.internal.withLaunchContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import vmstate.VmLaunchState

/**
 * The boot snapshot flow's step over each event: keeps it as the last one and, once the launch is running,
 * publishes the boot snapshot with its launch context once (to the context's [BootSnapshotListener]).
 */
class BootSnapshotStep(
    private val instanceKey: String,
    private val lastEvent: Ref.ObjectRef<Any?>,
    private val published: Ref.BooleanRef,
    private val snapshotHolder: Ref.ObjectRef<VmBootSnapshot?>,
    private val metadataSupplier: (() -> Map<String, Any?>)?,
    private val keySupplier: (() -> String)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(event: Any?): Any? {
        lastEvent.element = event
        if (published.element || VmLaunchState.of(event).state != VmLaunchState.Running) return Unit
        published.element = true
        val snapshot = snapshotHolder.element?.withLaunchContext(
            metadataSupplier?.invoke() ?: emptyMap(),
            keySupplier?.invoke() ?: instanceKey,
        )
        snapshotHolder.element = snapshot
        if (snapshot != null) {
            coroutineContext[BootSnapshotListener.Companion]?.onBootSnapshot(snapshot)
        }
        return Unit
    }
}
