package app.di

import android.os.Bundle
import com.galtator.gcb.launch.ProgramStart
import com.galtator.plus.MainApplication
import com.galtator.plus.core.vmsdk.internal.VmEventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standins.SentryServer

/**
 * D6 from the program's start: a guest app's crash, as the VM registry reports it to the SDK event callback that the
 * application registers (the SDK client's connection to the registry stops at its hidden address), goes through the application's crash watch to Sentry and
 * reaches the server (the stand-in, through the app.sentry.dsn setting) as an error event.
 */
@RunWith(RobolectricTestRunner::class)
class CrashReportingJobTest {
    @Test
    fun guestAppCrashReachesTheServerAsAnEvent() {
        // the SDK event callback this application registered (VmSdkInitializer), as the SDK client hands it the event
        val component = RuntimeEnvironment.getApplication().let { (it as MainApplication).generatedComponent() as AppComponent }
        (component.lazyBinding1.get() as VmEventBus).collector.onReceivedEvent(3, 1008, 2002, Bundle().apply {
            putString("crash_type", "java")
            putString("process_name", "com.example.guest:remote")
            putString("stack_trace", "java.lang.IllegalStateException: boom\n\tat com.example.guest.Main.run(Main.java:7)")
        })

        // (the server also gets the uncaught errors of the SDK's registry connection)
        val crashes = { server.items("event").map { it.json() }.filter { it.has("message") } }
        assertTrue(ProgramStart.idleUntil { crashes().isNotEmpty() })
        val event = crashes().single()
        assertEquals("[CRASH][com.example.guest] IllegalStateException: boom", event.getAsJsonObject("message").get("formatted").asString)
        val tags = event.getAsJsonObject("tags")
        assertEquals("guest", tags.get("vmos.origin").asString)
        assertEquals("3", tags.get("vmos.vm_id").asString)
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
