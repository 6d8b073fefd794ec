package com.galtator.plus.feature.solvoza.floating

import android.app.AppOpsManager
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di.AppComponent
import app.floatwindow.CallbackAdapter
import app.floatwindow.Edge
import app.floatwindow.PanelState
import app.floatwindow.VmFloatMachine
import app.floatwindow.WindowState
import app.permission.CommonKt
import com.galtator.gcb.R
import com.galtator.gcb.launch.Screens
import com.galtator.gcb.launch.Windows
import com.galtator.plus.MainApplication
import com.galtator.plus.core.vmsdk.internal.VmEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/**
 * The float started as the app starts it (startFloatService, VM 9) runs its observations (q_2 kind 6): a guest
 * rotation the engine reports turns its picture (its machine list and status stop at the VM registry). Its power-off
 * confirm, tapped: cancel brings the float back; OK too, and shuts the VM down (as far as the registry: refused).
 * Its ball and switch menu, by finger: with two VMs the switch opens the menu and a pick switches; locked, a tap on the
 * picture collapses the window into its ball, which dims; a tap on the ball brings it back bright; a ball released away
 * from the drop zone goes to the nearer edge and stays, one dropped on it closes the float. The float stops when its
 * overlay permission goes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FloatStatusTest {
    @Test
    fun floatFollowsItsVmAndItsPowerOffConfirmAnswers() {
        val app = RuntimeEnvironment.getApplication()
        val service = startedFloat(app)
        settle()
        val window = { service.overlayController.stateFlow.value as WindowState }
        val bus = ((app as MainApplication).generatedComponent() as AppComponent).lazyBinding1.get() as VmEventBus
        bus.collector.onReceivedEvent(9, 1009, 0, Bundle().apply { putInt("vm_rotate", 1) })
        settle()
        assertEquals(90, window().rotation)

        for (answer in listOf("cancel", "ok")) {
            assertTrue(Windows.tap("solvoza.action.shutdown"))
            settle()
            assertTrue(window().hidden && Windows.has("solvoza.float.shutdown-confirm"))
            assertTrue(Windows.tap("solvoza.float.shutdown-confirm.$answer"))
            settle()
            assertFalse(window().hidden || Windows.has("solvoza.float.shutdown-confirm"))
            if (answer == "cancel") assertNull(ShadowToast.getTextOfLatestToast())
        }
        assertEquals(app.getString(R.string.feature_solvoza_msg_shutdown_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ballAndSwitchMenuByFinger() {
        Screens.pauseFrames() // the window recomposes when its machines come
        val app = RuntimeEnvironment.getApplication()
        val service = startedFloat(app)
        settle()
        val controller = service.overlayController
        val window = { controller.stateFlow.value as WindowState }
        // Two VMs run, as the registry's listing would give them (FloatStatusJob mode 2).
        runBlocking { CallbackAdapter(0, controller).emit(listOf(VmFloatMachine(9, "u-9", "vm nine", null, 0), VmFloatMachine(10, "u-10", "vm ten", null, 0))) }
        settle()
        assertTrue(Windows.tap("solvoza.float.switch")) // a finger there is the title's tap (its semantics click: SurfaceActionRunner kind 7)
        assertTrue(Windows.shown("solvoza.float.menu"))
        assertTrue(Windows.tap("solvoza.float.menu.10"))
        settle()
        assertTrue(window().vmId == 10 && !Windows.has("solvoza.float.menu"))

        assertTrue(Windows.has("solvoza.float.resize"))
        assertTrue(Windows.tap("solvoza.float.lock")) // locked, the picture takes no touches for the VM
        settle()
        assertFalse(Windows.has("solvoza.float.resize")) // and the title bar shows it locked: no resize handle
        assertTrue(Windows.tap("solvoza.float.surface"))
        settle()
        assertTrue(window().panelState == PanelState.COLLAPSED && window().dimmed && Windows.shown("solvoza.float.ball"))
        assertFalse(Windows.has("solvoza.float.surface"))
        assertTrue(Windows.tap("solvoza.float.ball"))
        assertTrue(window().panelState == PanelState.EXPANDED && !window().dimmed && Windows.shown("solvoza.float.surface"))

        assertTrue(Windows.tap("solvoza.float.surface"))
        settle()
        drag("solvoza.float.ball", Offset(100f, 200f))
        assertTrue(window().edge.edge == Edge.LEFT && !window().closing && !shadowOf(service).isStoppedBySelf)
        assertTrue(find("solvoza.float.ball").second.let { it.center.x < 50f && Math.abs(it.center.y - 200f) < 3f })
        drag("solvoza.float.ball", Offset(160f, 440f))
        assertTrue(shadowOf(service).isStoppedBySelf && !Windows.has("solvoza.float.ball"))
    }

    /** The float watches its overlay permission: taken away (its app op changes), the float stops, as its start does without it. */
    @Test
    fun floatStopsWhenItsOverlayPermissionGoes() {
        val app = RuntimeEnvironment.getApplication()
        val service = startedFloat(app)
        settle()
        assertFalse(shadowOf(service).isStoppedBySelf)
        ShadowSettings.setCanDrawOverlays(false)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        settle()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** A start that names no VM (vm_id 0) while the float is up leaves the float and its service running. */
    @Test
    fun startNamingNoVmLeavesTheFloatUp() {
        val app = RuntimeEnvironment.getApplication()
        val service = startedFloat(app)
        settle()
        service.onStartCommand(android.content.Intent(app, VmFloatService::class.java).putExtra("vm_id", 0), 0, 2)
        settle()
        assertFalse(shadowOf(service).isStoppedBySelf)
    }

    /** The Compose view of the window that shows [tag], and that node's bounds on the screen. */
    private fun find(tag: String): Pair<ViewRootForTest, Rect> {
        fun views(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList())
        for (view in Windows.roots().flatMap(::views)) {
            view.measureAndLayoutForTest()
            val nodes = generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
            val node = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: continue
            val at = IntArray(2).also { view.view.getLocationOnScreen(it) }
            return view to node.boundsInRoot.translate(at[0].toFloat(), at[1].toFloat())
        }
        throw AssertionError("$tag not on screen")
    }

    /** A finger's DOWN on [tag], MOVEs to the screen position [to], and UP there, on its window as it follows; frames pass between. */
    private fun drag(tag: String, to: Offset) {
        val (view, bounds) = find(tag)
        val from = bounds.center
        val down = SystemClock.uptimeMillis()
        for (step in 0..11) {
            val at = IntArray(2).also { view.view.getLocationOnScreen(it) }
            val p = if (step == 0) from else from + (to - from) * (minOf(step, 10) / 10f)
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, down + step * 16L, action, p.x, p.y, 0)
            event.offsetLocation(-at[0].toFloat(), -at[1].toFloat()) // as the window gets it: raw on the screen, x and y in the window
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            view.view.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        settle()
    }

    /** The float of VM 9, started with its overlay permission as the app starts it (startFloatService). */
    private fun startedFloat(app: android.app.Application): VmFloatService {
        ShadowSettings.setCanDrawOverlays(true)
        CommonKt.startFloatService(app, 9, "u-9", "vm nine")
        return Robolectric.buildService(VmFloatService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
    }

    private fun settle() {
        for (i in 0 until 3) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(200)
        }
    }
}
