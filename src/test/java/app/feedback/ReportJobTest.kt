package app.feedback

import com.galtator.gcb.launch.ProgramStart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standins.SentryServer

/**
 * B17 from the program's start: the report route's view model (the activity's factory) refuses a report
 * without a description, and sends a described one as Sentry user feedback to the server (the stand-in,
 * through the app.sentry.dsn setting the app's Sentry start reads).
 */
@RunWith(RobolectricTestRunner::class)
class ReportJobTest {
    @Test
    fun describedReportReachesTheServerAndAnEmptyOneIsRefused() = ProgramStart.started { activity ->
        val report = ProgramStart.viewModel<ReportViewModel>(activity)
        assertTrue((report.uiState.value as ReportUiState).available)
        report.selectTime(System.currentTimeMillis() - 60_000)

        report.submit()
        assertFalse((report.uiState.value as ReportUiState).submitting)

        report.describe("the VM froze on boot")
        report.submit()
        assertTrue(ProgramStart.idleUntil { (report.uiState.value as ReportUiState).submitted })
        // the SDK's transport sends the envelope on its own thread
        assertTrue(ProgramStart.idleUntil { server.items("feedback").isNotEmpty() })
        val feedback = server.items("feedback").single().json()
        assertTrue(feedback.toString(), feedback.toString().contains("the VM froze on boot"))
        assertEquals(1, server.items("feedback").size)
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
