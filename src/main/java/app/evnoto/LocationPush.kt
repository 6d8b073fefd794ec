@file:JvmName("LocationPush")

package app.evnoto

import app.ui3.ResourceRef
import app.vm.model.BootSuccess
import app.vm.model.MockLocation
import app.vm.model.SensorOverride
import com.galtator.gcb.R
import kotlinx.coroutines.flow.update

// The sensors page's pushes into the VM (app.mapping.VmCoroutine kinds 22 and 23), run on the
// location editor's scope after LocationViewModel has checked the event.

/**
 * Kind 22: a resolved mock location goes to the VM's engine; null clears it (the engine keeps no
 * mock location for the VM any more, and the page reads it again). The editor stops applying and
 * tells the outcome.
 */
suspend fun pushLocation(viewModel: LocationViewModel, location: MockLocation?) {
    val runner = viewModel.repository
    val message = if (location == null) {
        runner.cache.vmStates.remove(viewModel.vmId)
        runner.successCount.update { it + 1 }
        R.string.feature_evnoto_location_cleared
    } else if (runner.runTask(viewModel.vmId, location) is BootSuccess) {
        R.string.feature_evnoto_location_applied
    } else {
        R.string.core_ui_text_location_set_failed
    }
    // mask 439 keeps every field but applying (bit 8) and message (bit 64)
    viewModel.uiStateFlow.update {
        LocationEditorState.copy(it, false, null, null, false, null, 0, ResourceRef(message, emptyList<Any?>()), null, null, 439)
    }
}

/** Kind 23: one sensor's override goes to the VM's engine; a refused one is told. */
suspend fun pushSensor(viewModel: LocationViewModel, sensor: SensorOverride) {
    if (viewModel.repository.runRestore(viewModel.vmId, sensor) !is BootSuccess) {
        viewModel.uiStateFlow.update {
            LocationEditorState.copy(it, false, null, null, false, null, 0,
                ResourceRef(R.string.core_ui_text_sensor_set_failed, emptyList<Any?>()), null, null, 447)
        }
    }
}
