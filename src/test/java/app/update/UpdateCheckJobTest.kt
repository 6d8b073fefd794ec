package app.update

import app.home.screen.DeviceSettingsViewModel
import com.galtator.gcb.launch.ProgramStart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standins.UpdateServer

/**
 * B18 from the program's start: the mine tab's "check for updates" asks the update server (the stand-in,
 * through the app.docs.url setting) for the latest release, and the tab shows the newer version it found.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckJobTest {
    @Test
    fun checkFindsTheNewerReleaseOnTheServer() = ProgramStart.started { activity ->
        server.publish("vmos-plus", """{"version_code": 11500, "version_name": "1.1.5", "force": false}""")
        server.publish("vmos-plus", """{"version_code": 990000, "version_name": "99.0.0", "force": false, "notes": {"en": "news"}}""")
        val mine = ProgramStart.viewModel<DeviceSettingsViewModel>(activity)

        mine.updateCenter.checkForUpdate()

        assertTrue(ProgramStart.idleUntil { mine.uiState.value.updateStatus == UpdateStatus.Ready && mine.uiState.value.appUpdate != null })
        assertEquals("99.0.0", mine.uiState.value.appUpdate!!.versionName)
        assertEquals(990000L, mine.uiState.value.appUpdate!!.versionCode)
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
