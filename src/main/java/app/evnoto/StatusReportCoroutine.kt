package app.evnoto

import app.home.screen.BackupReadState
import app.vm.model.VmState
import kotlinx.coroutines.flow.FlowCollector

/** Flow `catch` handler that emits a fallback value instead of the failure. */
class StatusReportCoroutine<T>(
    private val fallback: () -> T,
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        // The cause is discarded. Any failure becomes a single fallback emission, after which the
        // flow completes.
        collector.emit(fallback())
    }

    companion object {
        fun <T> emittingNull(): StatusReportCoroutine<T?> = StatusReportCoroutine { null }

        fun emittingUnknown(): StatusReportCoroutine<VmState> = StatusReportCoroutine { VmState.UNKNOWN }

        fun emittingFalse(): StatusReportCoroutine<Boolean> = StatusReportCoroutine { false }

        fun emittingBackupState(): StatusReportCoroutine<BackupReadState> = StatusReportCoroutine { BackupReadState(5, null) }
    }
}
