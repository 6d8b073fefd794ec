package app.binder

import app.vm.model.Failed
import app.vm.model.RomCatalogEntry
import app.vm2.RomRepository
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.TestVms
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
 * An engine operation's outcome goes out as one operation event (ResultForwarder, OperationEvent, EventApi): a ROM
 * download of the app's ROM repository that fails (an entry with neither an asset nor a URL) reaches the analytics
 * server (the stand-in, through the application's event channels and the app.analytics.url setting) as a failure.
 */
@RunWith(RobolectricTestRunner::class)
class OperationOutcomeTest {

    @Test
    fun aFailedOperationIsTrackedOnceAsAFailure() {
        DeviceIdentity.writeAtomically(File(RuntimeEnvironment.getApplication().filesDir, "eventapi"), "privacy_state", "1:" + UUID.randomUUID())
        val repository = TestVms.component.lazyRomRepo.get() as RomRepository
        val gone = RomCatalogEntry(
            "gone", "gone", "10", 1L, "", true, emptySet<Any>(), false, null, "00", 2, emptySet<Any>(), null, null, null, null, null,
        )

        val states = runBlocking { repository.downloadRom(gone).toList() }.map { it.state }

        assertEquals(Failed::class.java, states.last().javaClass)
        EventApi.flush()
        val ends = { server.events().map { it.getAsJsonObject("payload") }.filter { it.get("name").asString == "rom_download_end" } }
        assertTrue(ProgramStart.idleUntil { ends().isNotEmpty() })
        val properties = ends().single().getAsJsonObject("properties")
        assertEquals("failure", properties.get("result").asString)
        assertEquals("unknown", properties.get("failure_kind").asString)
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
