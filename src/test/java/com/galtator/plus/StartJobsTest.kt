package com.galtator.plus

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.binder.EventApi
import app.concurrent.DortaRioController
import app.di.AppComponent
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

/** The program's start: A1 app bootstrap, A2 open the home and its mine tab, A5 return home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class StartJobsTest {
    /** Frames come as the clock moves, as in AppStart: the VM list's spinner would keep the looper busy. */
    @Before
    fun pauseFrames() = Screens.pauseFrames()

    /** A1: onCreate builds the component, injects the providers, installs the event channels and runs the SDK task. */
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
     * A2: the launcher shows the home with its two tabs, the VM list's in front (its scaffold content, ScreenContent, with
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

    /** A5: from the mine tab, a return-home intent (the float's home button, a crash alert) counts once, drops its flag and brings the VM list back. */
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

    /** A2's hold lasts while the home lives: finishing it lets the process-wide keep-alive go. */
    @Test
    fun finishingTheHomeReleasesTheKeepAlive() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle(200)
        assertTrue(KeepAliveService.foreground)
        controller.get().finish()
        controller.pause().stop().destroy()
        assertFalse(KeepAliveService.foreground)
    }

    private fun selectedTab(): String? =
        listOf("vm_list", "mine").firstOrNull { Windows.tab(it).config.getOrNull(SemanticsProperties.Selected) == true }
}
