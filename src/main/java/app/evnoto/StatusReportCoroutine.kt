package app.evnoto

import app.home.screen.BackupReadState
import app.vm.model.VmState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Flow `catch` handler that emits a fallback value instead of the failure. */
class StatusReportCoroutine<T>(
    private val fallback: () -> T,
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * The release build's form (arity, completion, kind), whose kind picks the fallback that the
     * caught flow's collector takes: null for a VM instance (kinds 0 and 8), false for the VM
     * list's two switches (kinds 5 and 6), UNKNOWN for a VM state (kind 7).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(arity: Int, completion: Continuation<*>?, kind: Int) : this(
        when (kind) {
            0, 8 -> { { null as T } }
            5, 6 -> { { false as T } }
            7 -> { { VmState.UNKNOWN as T } }
            else -> throw IllegalArgumentException("catch fallback kind $kind")
        }
    )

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
