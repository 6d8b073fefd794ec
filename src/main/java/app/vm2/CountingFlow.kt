package app.vm2

import app.vm.model.BackupIdle
import app.vm.model.BackupState
import com.galtator.plus.core.vmsdk.internal.BackupScanner
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

public class CountingFlow(
    private val upstream: FlowCollector<Any?>,
    private val counter: RestoreManager,
    private val mode: Int,
) : FlowCollector<Any?> {
    /** [emit] and [emitState] under the names their frames re-enter them by. */
    suspend fun collect(value: Any?) = emit(value)
    suspend fun tick(value: BackupState) = emitState(value)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> emitState(value as BackupState)
            else -> {
                (value as Number).toInt()
                val result = withContext(counter.engine.dispatcher, BackupScanner(2, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                upstream.emit(result)
            }
        }
    }

    // Passes the state on and counts every backup that has gone idle.
    public suspend fun emitState(value: BackupState) {
        upstream.emit(value)
        // Emitted before counting, so a collector never sees the count ahead of the state.
        if (value is BackupIdle) counter.activeRestores.update { it + 1 }
    }
}
