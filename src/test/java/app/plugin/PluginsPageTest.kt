package app.plugin

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.vm.model.Failed
import app.vm.model.PluginKind
import app.vm.model.PreparedPluginArtifact
import app.vm2.PluginManager2
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.TestVms
import com.galtator.gcb.launch.Windows
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The plugins page from the program's start: vm_plugins/{vmId}, opened as the VM page opens it, lists the engine's state of each
 * plugin kind. Every kind reads as unsupported here (the ROM is read from the VM registry, whose constants the code
 * hides: README), so its Install button is off: the job stops there.
 */
@RunWith(RobolectricTestRunner::class)
class PluginsPageTest {

    @Test
    fun pluginsAreListedWithTheirInstallOff() = ProgramStart.shown { activity ->
        ProgramStart.navController(activity).navigate("vm_plugins/1")
        ProgramStart.awaitScreen("the plugin rows") { PluginKind.entries.all { Windows.has("plugins.row.$it") } }
        val install = Windows.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "plugins.install.XPOSED" }
        assertTrue(install.config.contains(SemanticsProperties.Disabled))
    }

    /** The install's error path (PluginManager2.installArtifact, as the app's component binds it): a package absent from the plugin cache ends as a Failed state. */
    @Test
    fun installOfAnAbsentPackageFails() {
        val plugins = TestVms.component.lazyPluginManager.get() as PluginManager2
        val artifact = PreparedPluginArtifact(PluginKind.XPOSED, "absent.zip", 1, "9", 0, null, "0".repeat(64))
        assertTrue(runBlocking { plugins.installArtifact(1, artifact).toList() }.last() is Failed)
    }
}
