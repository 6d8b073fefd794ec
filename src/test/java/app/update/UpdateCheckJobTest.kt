package app.update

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
 * B18 from the program's start: a fresh start asks the update server (the stand-in, through the app.docs.url setting)
 * once for the latest release and prompts its newer one; the mine tab's update row then shows that update again, as
 * its handler does with a checked update (a release published after the start's check is not asked for).
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckJobTest {
    @Test
    fun aStartChecksOnceAndTheRowShowsItsUpdateAgain() {
        server.publish("vmos-plus", """{"version_code": 11500, "version_name": "1.1.5", "docs_urls": {"default": "d"}}""")
        Screens.pauseFrames()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val updates = ProgramStart.viewModel<UpdateViewModel>(controller.get())
        fun prompted() = ProgramStart.idleUntil { Screens.settle(100); Windows.texts().any { it.endsWith(" 1.1.5") } }
        assertTrue(ProgramStart.idleUntil { updates.center.statusState.value == UpdateStatus.Ready } && prompted())
        server.publish("vmos-plus", """{"version_code": 11600, "version_name": "1.1.6", "docs_urls": {"default": "d"}}""")
        Windows.openTab("mine")
        assertTrue(Windows.scrollTo("mine.store") && Windows.click("mine.store"))
        Screens.settle()
        assertEquals("1.1.5", (updates.pendingState.value as AppUpdate).versionName)
        assertTrue(prompted())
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
