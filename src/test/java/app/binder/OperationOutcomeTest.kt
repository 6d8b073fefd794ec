package app.binder

import android.app.Application
import android.content.Context
import app.vm.model.BackupIdle
import app.vm.model.VmErrorKind
import app.vm.model.VmFailure
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An engine operation's outcome goes out as one operation event (ResultForwarder, OperationEvent, EventApi). */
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
    fun theFirstTerminalOutcomeIsTrackedOnceWithItsKind() = runBlocking {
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
        val event = OperationEvent("vm_start", { emptyMap<String, Any>() }, { 0L })
        val forwarded = mutableListOf<Any?>()
        val terminalSeen = Ref.BooleanRef()
        val failure = VmFailure(VmErrorKind.STORAGE_LOW, null)

        flowOf<Any?>(failure, BackupIdle).collect(
            ResultForwarder({ value: Any? -> value }, terminalSeen, event, FlowCollector { forwarded += it }, Ref.BooleanRef()),
        )

        assertEquals(listOf(failure, BackupIdle), forwarded)
        assertTrue(terminalSeen.element)
        assertEquals(1, tracked.size)
        assertEquals("vm_start", tracked[0].first)
        assertEquals("failure", tracked[0].second["result"])
        assertEquals("storage_low", tracked[0].second["failure_kind"])
    }
}
