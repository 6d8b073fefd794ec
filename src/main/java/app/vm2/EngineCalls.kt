package app.vm2

import android.hardware.Sensor
import android.location.Location
import app.vm.model.BootSuccess
import app.vm.model.Failure
import app.vm.model.MockLocation
import app.vm.model.OperationError
import app.vm.model.OperationResult
import app.vm.model.SensorOverride
import app.vm.model.SensorType
import app.vm.model.VmErrorKind
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.SessionRegistry
import com.galtator.sdk.VMOS
import com.galtator.sdk.VMOSEngineClient
import java.util.concurrent.CancellationException

// The engine calls of the sensors page (EngineCallRunner): a VM's mock location and its sensor
// overrides go to the VM's connected engine. A VM whose engine isn't connected fails as such; a
// call the engine throws on fails with its cause.

/** Sends [location] to the VM's engine as a gps fix (the registry's converter builds it). */
internal fun SessionRegistry.setMockLocation(vmId: Int, location: MockLocation): OperationResult =
    onEngine(vmId) { it.requestLocationChanged("gps", cacheRoot.invoke(location) as Location, 0) }
        .also { if (it is BootSuccess) vmStates[vmId] = location }

/** Sets or releases the override of one sensor in the VM's engine. */
internal fun SessionRegistry.setSensor(vmId: Int, sensor: SensorOverride): OperationResult =
    onEngine(vmId) { it.requestSetSensorValue(sensor.sensor.androidType(), sensor.value, sensor.enabled) }
        .also { if (it is BootSuccess) overridesOf(vmId)[sensor.sensor] = sensor }

/** The mock location each VM's engine last accepted, by VM id (the registry's vmStates). */
@Suppress("UNCHECKED_CAST")
internal val SessionRegistry.states: Map<Int, MockLocation> get() = vmStates as Map<Int, MockLocation>

/** The sensor overrides each VM's engine last accepted, by VM id and sensor (the registry's vmSessions). */
@Suppress("UNCHECKED_CAST")
internal val SessionRegistry.sensorOverrides: Map<Int, Map<SensorType, SensorOverride>>
    get() = vmSessions as Map<Int, Map<SensorType, SensorOverride>>

@Suppress("UNCHECKED_CAST")
private fun SessionRegistry.overridesOf(vmId: Int): MutableMap<SensorType, SensorOverride> =
    (vmSessions as java.util.concurrent.ConcurrentHashMap<Int, MutableMap<SensorType, SensorOverride>>)
        .getOrPut(vmId) { java.util.concurrent.ConcurrentHashMap() }

/** The Android sensor type of the override, as the engine's sensor table names them. */
private fun SensorType.androidType(): Int = when (this) {
    SensorType.LIGHT -> Sensor.TYPE_LIGHT
    SensorType.PROXIMITY -> Sensor.TYPE_PROXIMITY
    SensorType.PRESSURE -> Sensor.TYPE_PRESSURE
    @Suppress("DEPRECATION")
    SensorType.TEMPERATURE -> Sensor.TYPE_TEMPERATURE
    SensorType.HUMIDITY -> Sensor.TYPE_RELATIVE_HUMIDITY
    SensorType.STEP_COUNTER -> Sensor.TYPE_STEP_COUNTER
}

private fun onEngine(vmId: Int, call: (VMOSEngineClient) -> Unit): OperationResult {
    val client = VMOS.get().findEngineClient(vmId)
        ?: return OperationError(
            Failure(VmErrorKind.ENGINE_NOT_CONNECTED), null, null,
            VmErrorKind.ENGINE_NOT_CONNECTED.retryable, VmErrorKind.ENGINE_NOT_CONNECTED, 0,
        )
    return try {
        call(client)
        BootSuccess(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        VMOSLogger.wt("EngineCallRunner", "engine call failed vmId=%s", vmId, e)
        OperationError(Failure(VmErrorKind.UNKNOWN), e, null, VmErrorKind.UNKNOWN.retryable, VmErrorKind.UNKNOWN, 0)
    }
}
