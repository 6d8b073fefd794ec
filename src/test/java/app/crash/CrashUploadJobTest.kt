package app.crash

import android.os.Bundle
import app.core.MultiTask
import app.di.AppComponent
import com.galtator.gcb.launch.ProgramStart
import com.galtator.plus.MainApplication
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsRecord
import com.galtator.plus.core.vmsdk.internal.VmEventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication
import standins.SentryServer
import java.io.File

/**
 * D5: the :server process's start (MainApplication.onCreate's last step there, MultiTask kind 7) runs the crash
 * diagnostics worker. A VM that goes down, as the VM registry reports it to the SDK event callback that the main
 * process registers (the SDK client's connection stops at the registry's hidden address), is handed by the crash watch through CrashHandler to the
 * :server provider, kept in its crash inbox and uploaded from there to the server (the stand-in, through the
 * app.sentry.dsn setting) as the record's event; the accepted record keeps the event's id.
 */
@RunWith(RobolectricTestRunner::class)
class CrashUploadJobTest {
    @Test
    fun vmCrashIsKeptByTheServerProcessAndUploaded() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // the :server process's start (MainApplication.onCreate's last step): the worker reads its inbox every 30 s
        ShadowApplication.setProcessName(app.packageName + ":server")
        MultiTask(7, app).invoke()
        ShadowApplication.setProcessName(app.packageName)

        // the main process: the VM registry reports VM 2 gone (abnormal shutdown, out of memory)
        // the SDK event callback this application registered (VmSdkInitializer), as the SDK client hands it the event
        val component = app.generatedComponent() as AppComponent
        (component.lazyBinding1.get() as VmEventBus).collector.onReceivedEvent(2, 1003, 2002, Bundle().apply {
            putInt("exitCode", 137)
            putString("reason", "killed")
            putString("session_id", "0f8fad5b-d9cb-469f-a165-70867728950e")
        })

        // (the server also gets the uncaught errors of the SDK's registry connection)
        val crashes = { server.items("event").map { it.json() }.filter { it.has("message") } }
        assertTrue(ProgramStart.idleUntil { crashes().isNotEmpty() })
        val event = crashes().single()
        assertTrue(event.toString(), event.getAsJsonObject("message").get("formatted").asString.startsWith("[ABNORMAL_SHUTDOWN][out_of_memory]"))
        // the accepted record keeps the event's id (and the inbox stays readable for the next crash)
        val inbox = CrashDiagnosticsStore(File(app.filesDir, "diagnostics/crash-inbox.json"))
        val record = { synchronized(inbox.lock) { inbox.readDocument().records.single() as CrashDiagnosticsRecord } }
        assertTrue(ProgramStart.idleUntil { record().eventId != null })
        assertEquals(record().shortKey, event.get("event_id").asString)
        assertEquals(record().eventId, event.get("event_id").asString)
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
