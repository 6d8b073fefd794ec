package com.galtator.plus

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.binder.EventApi
import app.boot.HeatWarning
import app.boot.PreflightFailed
import app.boot.StartupPreflightViewModel
import app.concurrent.DortaRioController
import app.di.AppComponent
import app.home.screen.settings
import app.vm.model.VmDisplayConfig
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm.setup.ViewMode
import app.vmlist.VmListUiState
import app.vmlist.VmListViewModel
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Screens
import com.galtator.gcb.launch.Windows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vm.nativeprocess.KeepAliveService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The program's start: the app's bootstrap, opening the home and its mine tab, returning home; a VM's start and its heat warning. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class StartJobsTest {
    /** Frames come as the clock moves, as in AppStart: the VM list's spinner would keep the looper busy. */
    @Before
    fun pauseFrames() = Screens.pauseFrames()

    /** onCreate builds the component, injects the providers, installs the event channels and runs the SDK task. */
    @Test
    fun bootstrapWiresTheProcess() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(app.generatedComponent() is AppComponent)
        assertSame(app, EventApi.application)
        assertEquals(2, (EventApi.channels as List<*>).size)
        // MultiTask(7) initialised the SDK and, in the main process, started the crash-alert sync once.
        val sync = app.crashAlertSync.get() as DortaRioController
        assertTrue(sync.started.get())
    }

    /**
     * The launcher shows the home with its two tabs, the VM list's in front (its scaffold content, ScreenContent, with
     * the status header above the list), takes the keep-alive hold, and the mine tab opens.
     */
    @Test
    fun homeShowsTheVmListAndMineTabs() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle()
        assertTrue(KeepAliveService.foreground)
        assertEquals("vm_list", selectedTab())
        // the status labels stay in the tree, clipped away: no stray glyph of theirs shows
        assertTrue(Windows.has("home.subprocess-status") && !Windows.shown("home.subprocess-status") && !Windows.shown("home.battery-status"))
        Windows.openTab("mine")
        assertEquals("mine", selectedTab())
        controller.pause().stop().destroy()
    }

    /** From the mine tab, a return-home intent (the float's home button, a crash alert) counts once, drops its flag and brings the VM list back. */
    @Test
    fun returnHomeIntentBringsTheVmListBack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle()
        val activity = controller.get()
        Windows.openTab("mine")
        assertEquals("mine", selectedTab())
        val intent = Intent(activity, MainActivity::class.java).putExtra("vmos_plus_float_return_home", true)
        controller.newIntent(intent)
        Screens.settle()
        assertEquals(1, activity.returnHomeCounter.intValue)
        assertFalse(intent.hasExtra("vmos_plus_float_return_home"))
        assertEquals("vm_list", selectedTab())
        controller.pause().stop().destroy()
    }

    /** The home's keep-alive hold lasts while the home lives: finishing it lets the process-wide keep-alive go. */
    @Test
    fun finishingTheHomeReleasesTheKeepAlive() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle(200)
        assertTrue(KeepAliveService.foreground)
        controller.get().finish()
        controller.pause().stop().destroy()
        assertFalse(KeepAliveService.foreground)
    }

    /**
     * A VM's start from the home (its sheet's start offers it to the preflight) with two VMs running: the check's read of
     * the engine's listing stops at the registry (README), so its finding is given as it makes it with two running,
     * HeatWarning(2). The warning's "don't warn again", by finger, stores
     * that it is off and goes on with the start: its preflight runs again.
     */
    @Test
    @Config(qualifiers = "h900dp") // the VM's sheet shows its power row
    fun heatWarningDontWarnAgainStoresItAndGoesOn() = ProgramStart.shown { activity ->
        val list = ViewModelProvider(ProgramStart.navController(activity).currentBackStackEntry!!)[VmListViewModel::class.java]
        val vm = VmInstance(1, "u-1", "vm 1", VmState.SHUTDOWN, "9", null, VmDisplayConfig.DEFAULT, null, null, null, 0L, null, false)
        list.gridUiState.value = VmListUiState.copy(list.gridUiState.value, false, null, null, false, null, null, false, listOf(vm),
            ViewMode.LIST, null, null, null, 0, null, null, null, null, null, null, null, false, false, null, null, 0xFFFFFF xor 448 xor 4)
        ProgramStart.awaitScreen("the card") { Windows.shown("vm.1.name") }
        assertTrue(Windows.tap("vm.1.more"))
        ProgramStart.awaitScreen("the VM's sheet") { Windows.tap("vm.1.start") }
        val preflight = ViewModelProvider(activity)[StartupPreflightViewModel::class.java]
        // the check stops at the registry: it fails there
        ProgramStart.awaitScreen("the check's end") { preflight.state.value == PreflightFailed }
        preflight._state.value = HeatWarning(2)
        val checks = preflight.requestCounter
        ProgramStart.awaitScreen("the heat warning") { Windows.tap("startup-preflight.heat.dismiss") }
        ProgramStart.awaitScreen("the preflight again") { preflight.requestCounter > checks }
        assertTrue(runBlocking { preflight.preferences.settings.multiRunWarningSuppressed.first() })
    }

    private fun selectedTab(): String? =
        listOf("vm_list", "mine").firstOrNull { Windows.tab(it).config.getOrNull(SemanticsProperties.Selected) == true }
}
