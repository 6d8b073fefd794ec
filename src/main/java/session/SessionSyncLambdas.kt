package session

import app.concurrent.SessionSnapshotBuilder
import com.galtator.logger.VMOSLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

// The crash-alert sync of the main process (VmTaskCoroutine kind 1): the alert switch and the VM
// list are combined into a snapshot, which is written where the ":server" process's crash alerts
// read it (CrashAlertStateStore).

/** Combines two values through the release build's combine step ([SessionSnapshotBuilder] of [variant]). */
class SessionCombineLambda(
    private val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { cont ->
            (SessionSnapshotBuilder(arity, null, variant) as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(first, second, cont)
        }
}

/** A failed sync is logged; the sync then ends. */
class SessionRetryLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        VMOSLogger.wt("CrashAlerts", "crash alert snapshot sync failed", cause)
    }
}
