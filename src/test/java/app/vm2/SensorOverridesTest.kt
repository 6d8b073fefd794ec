package app.vm2

import app.vm.model.OperationError
import app.vm.model.SensorOverride
import app.vm.model.SensorType
import app.vm.model.VmErrorKind
import com.galtator.plus.core.vmsdk.internal.SessionRegistry
import com.galtator.plus.core.vmsdk.internal.VmSdkCommandRunner
import com.galtator.sdk.VMOSAppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sensors page's override list (SuspendingFlowMapper kind 1 over EngineCallRunner, read
 * through CacheFlow) holds every sensor, each off at the middle of its range until the VM's engine
 * accepts an override; an override sent while the VM's engine is not connected is refused as such
 * and leaves the list as it was.
 */
@RunWith(RobolectricTestRunner::class)
class SensorOverridesTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun overridesListEverySensorAndKeepRefusedOnesOut() = runBlocking {
        VMOSAppContext.setup(RuntimeEnvironment.getApplication())
        val runner = EngineCallRunner(SessionRegistry(Dispatchers.Unconfined, VmSdkCommandRunner()))
        val overrides = SuspendingFlowMapper(runner.failureCount, runner, 3, 1) as Flow<List<SensorOverride>>

        val defaults = overrides.first()
        assertEquals(SensorType.entries.toList(), defaults.map { it.sensor })
        assertEquals(SensorOverride(SensorType.HUMIDITY, false, 50f), defaults.first { it.sensor == SensorType.HUMIDITY })

        val refused = runner.runRestore(3, SensorOverride(SensorType.LIGHT, true, 200f))
        assertTrue(refused is OperationError && refused.kind == VmErrorKind.ENGINE_NOT_CONNECTED)
        assertEquals(defaults, overrides.first())
    }
}
