package app.binder

import android.app.Application
import android.content.Context
import app.vm.model.Failed
import app.vm.model.RomCatalogEntry
import app.vm2.RomRepository
import com.galtator.gcb.launch.TestVms
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An engine operation's outcome goes out as one operation event (ResultForwarder, OperationEvent, EventApi): a ROM
 * download that fails (an entry with neither an asset nor a URL) reaches analytics as a failure.
 */
@RunWith(RobolectricTestRunner::class)
class OperationOutcomeTest {
    private val savedChannels = EventApi.channels
    private val savedGate = EventApi.gate
    private val savedStarted = EventApi.started.get()

    @After
    fun restore() {
        EventApi.channels = savedChannels
        EventApi.gate = savedGate
        EventApi.started.set(savedStarted)
    }

    @Test
    fun aFailedOperationIsTrackedOnceAsAFailure() = runBlocking {
        val tracked = mutableListOf<Pair<String, Map<*, *>>>()
        EventApi.channels = listOf(object : EventChannel {
            override fun init(application: Application) {}
            override fun start(context: Context) {}
            override fun track(eventName: String, properties: Map<*, *>) {
                tracked += eventName to properties
            }
            override fun flush() {}
        })
        EventApi.gate = NetworkType { true }
        EventApi.started.set(true)
        val repository = TestVms.component.lazyRomRepo.get() as RomRepository
        val gone = RomCatalogEntry(
            "gone", "gone", "10", 1L, "", true, emptySet<Any>(), false, null, "00", 2, emptySet<Any>(), null, null, null, null, null,
        )

        val states = repository.downloadRom(gone).toList().map { it.state }

        assertEquals(Failed::class.java, states.last().javaClass)
        val ends = tracked.filter { it.first == "rom_download_end" }
        assertEquals(1, ends.size)
        assertEquals("failure", ends[0].second["result"])
        assertEquals("unknown", ends[0].second["failure_kind"])
    }
}
