package com.galtator.plus.feature.solvoza.floating

import android.os.Bundle
import app.di.AppComponent
import app.floatwindow.WindowState
import app.permission.CommonKt
import com.galtator.gcb.R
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

/**
 * C5: the float started as the app starts it (startFloatService, VM 9) runs its observations (q_2 kind 6): a guest
 * rotation the engine reports turns its picture (its machine list and status stop at the VM registry). Its power-off
 * confirm, tapped: cancel brings the float back; OK too, and shuts the VM down (as far as the registry: refused).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FloatStatusTest {
    @Test
    fun floatFollowsItsVmAndItsPowerOffConfirmAnswers() {
        val app = RuntimeEnvironment.getApplication()
        ShadowSettings.setCanDrawOverlays(true)
        CommonKt.startFloatService(app, 9, "u-9", "vm nine")
        val service = Robolectric.buildService(VmFloatService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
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

    private fun settle() {
        for (i in 0 until 3) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(200)
        }
    }
}
