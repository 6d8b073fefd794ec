package app.plugin

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.binder.EventApi
import app.binder.EventChannel
import app.ui3.ResourceRef
import com.galtator.gcb.R
import app.vm.model.PluginKind
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Windows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * B10 from the program's start: vm_plugins/{vmId}, opened as the VM page opens it, lists the engine's state of each
 * plugin kind. Every kind reads as unsupported here (the ROM is read from the VM registry, whose constants the code
 * hides: README), so its Install button is off and its click is given as a touch would give it: the install runs
 * (no package is in the plugin cache, so it fails), reports its end, and leaves the page free again.
 */
@RunWith(RobolectricTestRunner::class)
class PluginsPageTest {

    @Test
    fun pluginsAreListedAndAnInstallEnds() = ProgramStart.shown { activity ->
        val nav = ProgramStart.navController(activity)
        nav.navigate("vm_plugins/1")
        ProgramStart.awaitScreen("the plugin rows") { PluginKind.entries.all { Windows.has("plugins.row.$it") } }
        val page = ViewModelProvider(nav.currentBackStackEntry!!)[PluginsViewModel::class.java]
        val events = mutableListOf<String>()
        val channels = EventApi.channels
        EventApi.channels = listOf(object : EventChannel {
            override fun init(application: Application) {}
            override fun start(context: Context) {}
            override fun track(eventName: String, properties: Map<*, *>) { events += eventName }
            override fun flush() {}
        })
        try {
            assertTrue(Windows.click("plugins.install.XPOSED"))
        } finally {
            EventApi.channels = channels
        }
        assertEquals(listOf("plugin_install_end"), events)
        assertNull(page.localState.value.busyKind)
    }

    /** The page's message (ui.ContentLambdas's last kind, in the top bar's slot) is shown, and once shown it is cleared (plugin.Refresh). */
    @Test
    fun aMessageIsShownThenCleared() = ProgramStart.shown { activity ->
        val nav = ProgramStart.navController(activity)
        nav.navigate("vm_plugins/1")
        ProgramStart.awaitScreen("the plugin rows") { Windows.has("plugins.row.XPOSED") }
        val page = ViewModelProvider(nav.currentBackStackEntry!!)[PluginsViewModel::class.java]
        page.localState.value = LocalState.copy(page.localState.value, null, null, ResourceRef(R.string.feature_vmplugins_requires_shutdown), 7)
        ProgramStart.awaitScreen("the message") { Windows.texts().any { it.contains("requires shutdown", true) } }
        // the snackbar's own time (real time) passes before it reports the message shown
        assertTrue(ProgramStart.idleUntil { page.localState.value.message == null })
    }
}
