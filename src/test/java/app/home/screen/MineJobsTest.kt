package app.home.screen

import app.actions.ActionHandler
import app.vm.setup.ThemeMode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Screens
import com.galtator.gcb.launch.Windows
import com.galtator.plus.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlinx.coroutines.runBlocking

/** The mine tab's jobs from the program's start, through the view models its routes get from the activity's factory. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    /** The theme picked on the mine tab (its setTheme action) is saved, and the tab opened again shows it. */
    @Test
    fun themeChangeSticks() {
        ProgramStart.started { activity ->
            val mine = ProgramStart.viewModel<DeviceSettingsViewModel>(activity)
            val setTheme = ActionHandler(1, mine, DeviceSettingsViewModel::class.java, "setTheme", "setTheme(Lapp/vm/setup/ThemeMode;)V", 0, 0, 1)
            setTheme.g(ThemeMode.DARK)
            assertTrue(ProgramStart.idleUntil { mine.uiState.value.themeMode == ThemeMode.DARK })
        }
        ProgramStart.started { activity ->
            val reopened = ProgramStart.viewModel<DeviceSettingsViewModel>(activity)
            assertTrue(ProgramStart.idleUntil { reopened.uiState.value.themeMode == ThemeMode.DARK })
        }
    }

    /** The floating-ball and crash-alert switches, tapped on the tab, change their setting. */
    @Test
    fun switchesTappedOnTheTabChangeTheirSetting() {
        Screens.pauseFrames()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle()
        Windows.openTab("mine")
        fun checked(tag: String) = Windows.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config.getOrNull(SemanticsProperties.ToggleableState)
        for (tag in listOf("mine.floating-ball", "mine.crash-alerts")) {
            val before = checked(tag)
            assertTrue(tag, Windows.scrollTo(tag) && Windows.tap(tag))
            assertTrue(tag, ProgramStart.idleUntil { Screens.settle(100); checked(tag) != before })
        }
        controller.pause().stop().destroy()
    }

    /**
     * The storage-usage route's repository sizes the backups and the cached ROMs from the files on disk. (The
     * route's full load first lists the VMs, and that stops at the VM registry's provider paths, hidden strings of
     * VMOSProviderStore that the string decoders give back empty.)
     */
    @Test
    fun storageUsageSizesTheFilesOnDisk() {
        val app = RuntimeEnvironment.getApplication()
        val base = app.getExternalFilesDir(null) ?: app.filesDir
        File(base, "backups/vm-1").mkdirs()
        File(base, "backups/vm-1/data.img").writeBytes(ByteArray(3000))
        File(base, "backups/index.json").writeBytes(ByteArray(96))
        File(base, "roms").mkdirs()
        File(base, "roms/android12.img").writeBytes(ByteArray(7000))

        ProgramStart.started { activity ->
            val usage = ProgramStart.viewModel<StorageUsageViewModel>(activity)
            assertEquals(3096L, runBlocking { usage.repository.readSize(File(base, "backups")) })
            assertEquals(7000L, runBlocking { usage.repository.readSize(File(base, "roms")) })
        }
    }

    /** The storage-usage screen: the mine tab's storage entry (route storage_usage) draws the usage screen from its state (storageDetails). */
    @Test
    fun storageUsageScreenOpens() = ProgramStart.shown { activity ->
        ProgramStart.navController(activity).navigate("storage_usage")
        ProgramStart.awaitScreen("the storage usage") { Windows.has("storage.refresh") }
    }
}
