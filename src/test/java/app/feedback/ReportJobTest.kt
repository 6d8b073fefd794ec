package app.feedback

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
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
import standins.SentryServer

/**
 * B17 from the program's start: the mine tab's report row opens the report screen (report_issue), and a report
 * described and timed there is sent as Sentry user feedback to the server (the stand-in, through the app.sentry.dsn
 * setting the app's Sentry start reads).
 */
@RunWith(RobolectricTestRunner::class)
class ReportJobTest {
    @Test
    fun reportOpenedFromTheMineTabReachesTheServer() {
        Screens.pauseFrames()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle()
        Windows.openTab("mine")
        assertTrue(Windows.scrollTo("mine.report"))
        assertTrue(Windows.click("mine.report"))
        Screens.settle()
        val description = Windows.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "report.description" }
        description.config[SemanticsActions.SetText].action!!(AnnotatedString("the VM froze on boot"))
        assertTrue(Windows.click("report.time"))
        Screens.settle()
        // the day picked in the date dialog (today, as it opens)
        assertTrue(Windows.clickText(controller.get().getString(R.string.report_time_confirm)))
        Screens.settle()
        assertTrue(Windows.click("report.submit"))
        // the SDK's transport sends the envelope on its own thread
        assertTrue(ProgramStart.idleUntil { server.items("feedback").isNotEmpty() })
        val feedback = server.items("feedback").single().json()
        assertTrue(feedback.toString(), feedback.toString().contains("the VM froze on boot"))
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
