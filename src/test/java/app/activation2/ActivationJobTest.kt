package app.activation2

import android.provider.Settings
import app.vm.model.ActivationSuccess
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Screens
import com.galtator.gcb.launch.Windows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standins.AdbDaemon

/**
 * Activation from the program's start: the activation route's view model (the activity's factory, the app's
 * activation repository and shell session behind it) takes the pairing code the device shows, pairs, finds
 * the debugging port by mDNS, connects and raises the phantom process limit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivationJobTest {
    private val daemon = AdbDaemon()

    @After
    fun stop() = daemon.close()

    @Test
    fun typedCodeActivatesThroughTheDevicesShell() = ProgramStart.started { activity ->
        val viewModel = ProgramStart.viewModel<ActivationViewModel>(activity)
        assertTrue(ProgramStart.idleUntil { !viewModel.state.value.loading })

        viewModel.onEvent(PairCodeChanged(daemon.pairingCode()))
        viewModel.onEvent(ActivationEvent.Refresh)

        assertTrue(ProgramStart.idleUntil(30_000) { viewModel.state.value.progress == ActivationSuccess })
        assertEquals("1024", daemon.deviceConfig()["activity_manager/max_phantom_processes"])
        assertEquals("device_config put activity_manager max_phantom_processes 1024", daemon.commands().first())
    }

    /**
     * vm_activation from the home's readiness banner (no start waits on it; the app's battery optimization puts it at
     * risk), touched by finger under the top bar (texts measured as drawn): the page draws its steps, and the battery
     * step's button asks the system to exempt the app from battery optimization; its back and the home's create button
     * leave no activation page behind.
     */
    @Test
    fun bannerOpensTheActivationPage() = ProgramStart.shown { activity ->
        val nav = ProgramStart.navController(activity)
        ProgramStart.awaitScreen("the readiness banner") { Windows.tap("home.readiness.action") }
        ProgramStart.awaitScreen("the activation page") { nav.currentDestination?.route == "vm_activation" }
        ProgramStart.awaitScreen("the battery step") { Windows.tap("activation.step.battery") }
        ProgramStart.awaitScreen("the battery step's button") { Windows.tap("activation.step.battery.action") }
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).nextStartedActivity.action)
        // the page's back returns home, and the home's create button opens vm_create over the list (both drop the pending start)
        assertTrue(Windows.tap("←"))
        ProgramStart.awaitScreen("the VM list") { nav.currentDestination?.route == "vm_list" }
        Screens.settle() // the page's exit transition
        ProgramStart.awaitScreen("the create button") { Windows.tap("home.create") }
        ProgramStart.awaitScreen("the create page") { nav.currentDestination?.route?.startsWith("vm_create") == true }
        assertEquals(listOf("vm_list"), nav.currentBackStack.value.mapNotNull { it.destination.route }.filter { it.startsWith("vm_") }.dropLast(1))
    }

    /** The banner's dismiss, touched, stores the dismissal (readiness_band_dismissed): the banner goes, also from the next start. */
    @Test
    fun bannerDismissOutlastsARestart() {
        ProgramStart.shown {
            ProgramStart.awaitScreen("the banner's dismiss") { Windows.tap("home.readiness.dismiss") }
            ProgramStart.awaitScreen("the banner gone") { !Windows.has("home.readiness") }
        }
        ProgramStart.shown {
            ProgramStart.awaitScreen("the home") { Windows.shown("home.create") }
            Screens.settle()
            assertFalse(Windows.has("home.readiness"))
        }
    }
}
