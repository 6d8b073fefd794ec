package app.operation

import com.galtator.logger.VMOSLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

/**
 * Runs one VM operation's suspend block under a trace name (VmTaskCoroutine2's "vm_shutdown"),
 * logging its start, its end with [attributes] and its failure, which is rethrown; the suspend
 * counterpart of FlowTracing.track. Cancellation is not a failure.
 */
object OperationRunner {
    private const val TAG = "OperationRunner"

    suspend fun <T> run(name: String, attributes: () -> Any?, block: suspend () -> T): T {
        VMOSLogger.dt(TAG, "%s start", name)
        try {
            val result = block()
            VMOSLogger.dt(TAG, "%s end %s", name, attributes())
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            VMOSLogger.et(TAG, "%s failed %s", name, attributes(), t)
            throw t
        }
    }

    /** [run] as the state machines call it: the block a suspend lambda, their own continuation last. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun execute(name: String, attributes: () -> Any?, block: Any, completion: Continuation<*>): Any? =
        (suspend { run(name, attributes) { (block as suspend () -> Any?).invoke() } })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
