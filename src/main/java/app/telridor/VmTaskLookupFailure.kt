package app.telridor

import com.galtator.logger.VMOSLogger
import com.galtator.plus.feature.telridor.TelriDorSheetActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

private class VmTaskLookupFailure(
    private val vmId: Int?,
    private val activity: TelriDorSheetActivity,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, failure: Throwable) {
        // Rethrown so cancellation propagates instead of closing the activity.
        if (failure is CancellationException) throw failure
        VMOSLogger.wt("TelriDorSheet", "task target lookup failed vmId=%s", vmId, failure)
        activity.finish()
        // Emits null after finishing so downstream still gets a value.
        collector.emit(null)
    }
}
