package app.update

import app.home.screen.DeviceSettingsViewModel
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Screens
import com.galtator.gcb.launch.Windows
import com.galtator.plus.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standins.UpdateServer

/**
 * B18 from the program's start: the mine tab's Project section shows its "check for updates" row, and each check
 * (the row's action) asks the update server (the stand-in, through the app.docs.url setting) for the latest release
 * again: a second check finds the newer release published after the first one's answer.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckJobTest {
    @Test
    fun eachCheckAsksTheServerAgain() {
        server.publish("vmos-plus", """{"version_code": 11500, "version_name": "1.1.5", "force": false, "docs_urls": {"default": "docs"}}""")
        Screens.pauseFrames()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle()
        Windows.openTab("mine")
        assertTrue(Windows.scrollTo("mine.store"))
        val mine = ProgramStart.viewModel<DeviceSettingsViewModel>(controller.get())

        mine.updateCenter.checkForUpdate()
        assertTrue(ProgramStart.idleUntil { mine.uiState.value.updateStatus == UpdateStatus.Ready && mine.uiState.value.appUpdate != null })
        assertEquals("1.1.5", mine.uiState.value.appUpdate!!.versionName)

        server.publish("vmos-plus", """{"version_code": 990000, "version_name": "99.0.0", "force": false, "docs_urls": {"default": "docs"}, "notes": {"en": "news"}}""")
        mine.updateCenter.checkForUpdate()
        assertTrue(ProgramStart.idleUntil { mine.uiState.value.appUpdate?.versionName == "99.0.0" })
        assertEquals(990000L, mine.uiState.value.appUpdate!!.versionCode)
        controller.pause().stop().destroy()
    }

    companion object {
        // before the application starts: its update API reads app.docs.url when it is built
        private lateinit var server: UpdateServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = UpdateServer()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
            System.clearProperty("app.docs.url")
        }
    }
}
