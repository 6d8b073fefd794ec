package flows

import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Follows a VM's boot flow under its instance key. */
object BootFlows {
    private const val TAG = "BootFlows"

    /**
     * The events of [source] that [filter] passes, each handed on through [step]; a boot that gives none ends with
     * [fallback]'s value.
     */
    fun track(
        source: Flow<Any?>,
        instanceKey: String,
        filter: suspend (Any?) -> Boolean,
        step: suspend (Any?) -> Any?,
        fallback: () -> Any?,
    ): Flow<Any?> = flow {
        var seen = false
        source.collect { event ->
            if (filter(event)) {
                seen = true
                emit(step(event))
            }
        }
        if (!seen) {
            VMOSLogger.wt(TAG, "%s ended with no boot event", instanceKey)
            emit(fallback())
        }
    }
}
