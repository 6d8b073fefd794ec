package app.evnoto

import app.ui3.ResourceRef
import app.vm.model.MockLocation
import com.galtator.gcb.R
import com.galtator.gcb.launch.TestVms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * B11: the location editor of vm_sensors/{vmId} (LocationViewModel, as the app's component builds it) takes a point
 * picked on the map and pushes it into the VM (VmCoroutine kind 22 through EngineCallRunner): the VM is not running,
 * so its engine isn't connected and the set is refused and told; a clear drops the engine's record of the VM's
 * mock location and is told. Each push ends the editor's applying.
 */
@RunWith(RobolectricTestRunner::class)
class MockLocationTest {

    @Test
    fun locationIsPushedAndCleared() {
        val editor = TestVms.viewModel<LocationViewModel>(19, 1)
        fun message() = (editor.uiStateFlow.value.message as ResourceRef?)?.resId

        editor.onEvent(OpResult.INSTANCE)
        editor.onEvent(SelectMapProvider(MapProvider.GOOGLE))
        editor.onEvent(SelectMapPoint(LocationMapSelection(MapProvider.GOOGLE, 48.8584, 2.2945, false, 6)))
        editor.onEvent(KeyedCacheContinuation.INSTANCE)
        TestVms.await("the set's outcome") { !editor.uiStateFlow.value.applying }
        assertEquals(R.string.core_ui_text_location_set_failed, message())

        editor.repository.cache.vmStates[1] = MockLocation(1.0, 2.0, 5f)
        editor.onEvent(NetworkType.INSTANCE)
        TestVms.await("the clear's outcome") { !editor.uiStateFlow.value.applying }
        assertEquals(R.string.feature_evnoto_location_cleared, message())
        assertNull(editor.repository.cache.vmStates[1])
        assertFalse(editor.uiStateFlow.value.applying)
    }
}
