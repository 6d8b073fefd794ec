/*
 * Acts as a flow catch handler. Cancellation is rethrown; any other failure is logged with the vm
 * id, the activity is finished, and null is emitted downstream in place of a value.
 */
package app.telridor

import com.galtator.logger.VMOSLogger
import com.galtator.plus.feature.telridor.TelriDorSheetActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class VmTaskLookupFailure(
    private val vmId: Int?,
    private val activity: TelriDorSheetActivity,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    /** The release build's form, as TelriDorSheetActivity builds it for its flow's catch; the completion is not kept. */
    constructor(vmId: Int?, activity: TelriDorSheetActivity, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(vmId, activity)

    override suspend operator fun invoke(collector: FlowCollector<Any?>, failure: Throwable) {
        // Rethrowing here keeps coroutine cancellation propagating instead of turning it into a
        // null result and a finished activity.
        if (failure is CancellationException) throw failure
        VMOSLogger.wt("TelriDorSheet", "task target lookup failed vmId=%s", vmId, failure)
        activity.finish()
        // The emit follows finish, so downstream still receives exactly one null value after the
        // activity has been told to close.
        collector.emit(null)
    }
}
