package app.trace

import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.CancellationException

/**
 * Runs [block] as the operation [name], logging its start, its end and its failure with the
 * details [describe] gives. Cancellation is logged as such, not as a failure. The result and any
 * error pass on unchanged.
 */
suspend fun <T> traced(name: String, describe: () -> Any?, block: suspend () -> T): T {
    VMOSLogger.it("Traced", "%s started %s", name, describe())
    try {
        val result = block()
        VMOSLogger.it("Traced", "%s done %s", name, describe())
        return result
    } catch (e: CancellationException) {
        VMOSLogger.it("Traced", "%s cancelled %s", name, describe())
        throw e
    } catch (e: Throwable) {
        VMOSLogger.et("Traced", "%s failed %s", name, describe(), e)
        throw e
    }
}
