package app.tracking

import app.binder.OperationEvent
import app.vm2.VmStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * This transfer run as the SDK operation [name] (reported once through [OperationEvent] when it
 * ends): each file's state is handed on as [map] gives it; the transfer's own end hands the names
 * that failed to [onFailed]; the end handed on last is the one [terminal] builds, after the
 * transfer ended or failed. A cancellation ends it with nothing more handed on.
 */
fun Flow<VmStatus>.createSdkTask(
    name: String,
    onFailed: (List<String>) -> Unit,
    terminal: () -> VmStatus,
    map: (VmStatus) -> VmStatus,
): Flow<VmStatus> = flow {
    val event = OperationEvent(name, ya.a_2.of { emptyMap<String, Any?>() }, ya.a_2.of { System.currentTimeMillis() })
    // The transfer's own end, whose direction (replace: an import) the end handed on keeps.
    var own: VmStatus.Done? = null
    var downstream = false
    try {
        collect { frame ->
            if (frame is VmStatus.Done) {
                own = frame
                onFailed(frame.failed)
            } else {
                val out = map(frame)
                downstream = true
                emit(out)
                downstream = false
            }
        }
    } catch (e: CancellationException) {
        event.complete("cancelled", "cancelled")
        throw e
    } catch (e: Exception) {
        event.complete("failure", e.javaClass.simpleName)
        if (!downstream) emit(map(terminal()))
        throw e
    }
    val done = terminal().let { end -> if (end is VmStatus.Done && own != null) end.copy(replace = own!!.replace) else end }
    when {
        done is VmStatus.Done && done.cancelled -> event.complete("cancelled", "cancelled")
        done is VmStatus.Done && done.failed.isNotEmpty() -> event.complete("failure", "file_failed")
        else -> event.complete("success", null)
    }
    emit(map(done))
}
