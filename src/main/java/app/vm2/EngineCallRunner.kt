package app.vm2

import app.vm.model.BootSuccess
import app.vm.model.MockLocation
import app.vm.model.OperationResult
import app.vm.model.SensorOverride
import com.galtator.plus.core.vmsdk.internal.SessionRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

public class EngineCallRunner(
    private val engine: SessionRegistry,
) {
    /**
     * Both counters start at zero and are changed only through update, so concurrent calls never
     * lose an increment.
     */
    @JvmField
    public val successCount: MutableStateFlow<Int> = MutableStateFlow(0)
    @JvmField
    public val failureCount: MutableStateFlow<Int> = MutableStateFlow(0)

    /** The engine's record of what each VM accepted (its mock location and sensor overrides), as [CacheFlow] re-reads it. */
    public val cache: SessionRegistry get() = engine

    /** The two counters under the getter names the location editor reads them by (each change makes it read again). */
    public fun getSuccessCount(): MutableStateFlow<Int> = successCount

    public fun getFailureCount(): MutableStateFlow<Int> = failureCount

    /**
     * The engine result is returned unchanged; only a BootSuccess is counted, so other results
     * leave the counters as they are.
     */
    public suspend fun runTask(i: Int, location: MockLocation): OperationResult {
        val result: OperationResult = withContext(engine.dispatcher) { engine.setMockLocation(i, location) }
        if (result is BootSuccess) successCount.update { it + 1 }
        return result
    }

    public suspend fun runRestore(i: Int, sensor: SensorOverride): OperationResult {
        val result = withContext(engine.dispatcher) { engine.setSensor(i, sensor) }
        if (result is BootSuccess) failureCount.update { it + 1 }
        return result
    }
}
