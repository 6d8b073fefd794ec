package app.binder

import com.galtator.gcb.launch.ProgramStart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standins.AnalyticsServer
import java.io.File
import java.util.UUID

/**
 * Analytics consent from the program's start: the application installs the event channels behind the stored consent; an
 * event tracked while consent is withdrawn goes nowhere, one tracked after it is given reaches the analytics
 * server (the stand-in, through the app.analytics.url setting) through the event queue.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsConsentJobTest {
    @Test
    fun eventsReachTheServerOnlyAfterConsent() {
        val directory = File(RuntimeEnvironment.getApplication().filesDir, "eventapi")
        DeviceIdentity.writeAtomically(directory, "privacy_state", "0:" + UUID.randomUUID())
        EventApi.track("vm_start", mapOf("result" to "success"))
        EventApi.flush()
        ProgramStart.idleUntil(2_000) { false }
        assertEquals(0, server.events().size)

        DeviceIdentity.writeAtomically(directory, "privacy_state", "1:" + UUID.randomUUID())
        EventApi.track("vm_start", mapOf("result" to "success"))
        EventApi.flush()
        assertTrue(ProgramStart.idleUntil { server.events().isNotEmpty() })
        assertEquals("vm_start", server.events().single().getAsJsonObject("payload").get("name").asString)
    }

    companion object {
        // before the application starts: its event endpoint reads app.analytics.url
        private lateinit var server: AnalyticsServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AnalyticsServer()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
            System.clearProperty("app.analytics.url")
        }
    }
}
