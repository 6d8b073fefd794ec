package app.feedback

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties.Disabled
import androidx.compose.ui.semantics.SemanticsProperties.TestTag
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.galtator.gcb.R
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Screens
import com.galtator.gcb.launch.Windows
import com.galtator.plus.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standins.SentryServer
import java.io.File

/**
 * B17 from the program's start: the mine tab's report row opens the report screen (report_issue), which draws; back with
 * a description typed asks first; submit is off until the report is described and timed (the time sheet's confirm), then
 * it is sent as Sentry user feedback to the server (the stand-in, through the app.sentry.dsn setting the app's Sentry start reads).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportJobTest {
    private fun node(tag: String) = Windows.nodes().first { it.config.getOrNull(TestTag) == tag }

    @Test
    fun reportOpenedFromTheMineTabReachesTheServer() {
        Screens.pauseFrames()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        Screens.settle()
        Windows.openTab("mine")
        assertTrue(Windows.scrollTo("mine.report"))
        assertTrue(Windows.click("mine.report"))
        Screens.settle()
        Screens.png(activity, File("target/screenshots/report.png"))
        assertTrue(Disabled in node("report.submit").config)
        node("report.description").config[SemanticsActions.SetText].action!!(AnnotatedString("the VM froze on boot"))
        Screens.settle()
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        assertTrue(Windows.clickText(activity.getString(R.string.report_keep_editing)))
        Screens.settle()
        assertTrue(Disabled in node("report.submit").config)
        assertTrue(Windows.click("report.time"))
        Screens.settle()
        assertTrue(Windows.click("report.time.confirm"))
        Screens.settle()
        assertTrue(Windows.click("report.submit"))
        // the SDK's transport sends the envelope on its own thread
        assertTrue(ProgramStart.idleUntil { server.items("feedback").isNotEmpty() })
        val feedback = server.items("feedback").single().json().toString()
        assertTrue(feedback, "the VM froze on boot" in feedback)
        controller.pause().stop().destroy()
    }

    companion object {
        // before the application starts: its Sentry start reads app.sentry.dsn
        private lateinit var server: SentryServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = SentryServer()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
            System.clearProperty("app.sentry.dsn")
        }
    }
}
