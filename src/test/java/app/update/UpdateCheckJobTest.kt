package app.update

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standins.UpdateServer

/**
 * The update check from the program's start: a fresh start asks the update server (the stand-in, through the app.docs.url setting)
 * once for the latest release and prompts its newer one, its markdown notes drawn (heading, list, link), and a finger
 * follows the notes' link and the update button (its docs page); the mine tab's update row then shows that update
 * again, as its handler does with a checked update (a release published after the start's check is not asked for),
 * and the sheet's later button puts it away.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateCheckJobTest {
    @Test
    fun aStartChecksOnceAndTheRowShowsItsUpdateAgain() {
        server.publish("vmos-plus", """{"version_code": 11500, "version_name": "1.1.5", "docs_urls": {"default": "https://example.com/docs"},
            "notes": {"default": "# New in this release\n\n- faster boot\n- new launcher\n\n[Details](https://example.com/notes)"}}""")
        Screens.pauseFrames()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val updates = ProgramStart.viewModel<UpdateViewModel>(controller.get())
        fun prompted() = ProgramStart.idleUntil { Screens.settle(100); Windows.texts().any { it.endsWith(" 1.1.5") } }
        assertTrue(ProgramStart.idleUntil { updates.center.statusState.value == UpdateStatus.Ready } && prompted())
        // the renderer parses off the main thread
        assertTrue(ProgramStart.idleUntil { Screens.settle(100); Windows.texts().containsAll(listOf("New in this release", "faster boot", "new launcher", "Details")) })
        fun opened() = shadowOf(controller.get()).nextStartedActivity?.dataString
        // the sheet opens half way, its content taller than the test screen: scrolled, it opens and shows its end
        assertTrue(Windows.scrollTo("update.install"))
        assertTrue(Windows.tap("Details") { node ->
            val layout = mutableListOf<TextLayoutResult>()
            node.config[SemanticsActions.GetTextLayoutResult].action!!(layout)
            layout[0].getBoundingBox(0).center + node.positionInRoot
        })
        assertEquals("https://example.com/notes", opened())
        assertTrue(Windows.tap("update.install"))
        assertEquals("https://example.com/docs", opened())
        assertTrue(ProgramStart.idleUntil { Screens.settle(100); Windows.texts().none { it.endsWith(" 1.1.5") } })
        server.publish("vmos-plus", """{"version_code": 11600, "version_name": "1.1.6", "docs_urls": {"default": "d"}}""")
        Windows.openTab("mine")
        assertTrue(Windows.scrollTo("mine.store") && Windows.tap("mine.store"))
        Screens.settle()
        assertEquals("1.1.5", (updates.pendingState.value as AppUpdate).versionName)
        assertTrue(prompted())
        assertTrue(Windows.scrollTo("update.later") && Windows.tap("update.later"))
        assertTrue(updates.pendingState.value == null && ProgramStart.idleUntil { Screens.settle(100); Windows.texts().none { it.endsWith(" 1.1.5") } })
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
