package app.evnoto

import app.ui3.ResourceRef
import com.galtator.gcb.R
import androidx.lifecycle.ViewModelProvider
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.TestVms
import com.galtator.gcb.launch.Windows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sensors page from the program: vm_sensors/{vmId}, as the detail page's sensors entry opens it (LambdaDispatcher kind 21),
 * draws its location card and sensor rows; its location switch, off while no mock location is set, opens the map
 * picker. A point picked on the map is pushed into the VM (VmCoroutine kind 22 through EngineCallRunner): the VM is
 * not running, so its engine isn't connected and the set is refused and told; a clear drops the engine's record of
 * the VM's mock location and is told. Each push ends the editor's applying.
 */
@RunWith(RobolectricTestRunner::class)
class MockLocationTest {

    @Test
    fun locationIsPickedPushedAndCleared() = ProgramStart.shown { activity ->
        val nav = ProgramStart.navController(activity)
        nav.navigate("vm_sensors/1")
        ProgramStart.awaitScreen("the sensors page") { Windows.has("sensors.sensor.LIGHT.toggle") }
        assertTrue(Windows.tap("sensors.location.toggle"))
        val editor = ViewModelProvider(nav.currentBackStackEntry!!)[LocationViewModel::class.java]
        ProgramStart.awaitScreen("the map picker") { editor.uiStateFlow.value.pickerOpen }
        fun message() = (editor.uiStateFlow.value.message as ResourceRef?)?.resId

        editor.onEvent(SelectMapProvider(MapProvider.GOOGLE))
        editor.onEvent(SelectMapPoint(LocationMapSelection(MapProvider.GOOGLE, 48.8584, 2.2945, false, 6)))
        editor.onEvent(KeyedCacheContinuation.INSTANCE)
        TestVms.await("the set's outcome") { !editor.uiStateFlow.value.applying }
        assertEquals(R.string.core_ui_text_location_set_failed, message())

        editor.onEvent(NetworkType.INSTANCE)
        TestVms.await("the clear's outcome") { !editor.uiStateFlow.value.applying }
        assertEquals(R.string.feature_evnoto_location_cleared, message())
    }
}
