package com.galtator.sdk

import android.os.Bundle
import app.core.MultiTask
import app.crash.CrashDiagnosticsStore
import com.galtator.gcb.launch.ProgramStart
import com.galtator.plus.MainApplication
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsRecord
import com.galtator.server.VMOSEventCallback
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication
import standins.SentryServer
import java.io.File

/**
 * Engine events and crash reports from the program's start: the VM registry reports an engine event to this process's SDK client (its
 * callback binder; the client's own connection stops at the registry's hidden address), whose listener is the one the
 * application registered (VmSdkInitializer). A guest app's crash reaches Sentry (the stand-in, app.sentry.dsn) as an
 * error event; a VM that goes down is handed by the crash watch through CrashHandler to the :server provider, kept in
 * its crash inbox once and uploaded once as the record's event. The second test's application is the process's second
 * start (Robolectric starts one a test): the first one's listener must not record the crash again.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class VmCrashReportsTest {
    private fun report(type: Int, data: Bundle) =
        VMOSEventCallback.Stub.asInterface(`VMOSProviderClient$1`(VMOSProviderClient.getInstance()).asBinder()).onEvent(3, type, 2002, data)

    // (the server also gets the uncaught errors of the SDK's registry connection)
    private fun crashes() = server.items("event").map { it.json() }.filter { it.has("message") }

    @Test
    fun a_guestAppCrashReachesSentry() {
        report(1008, Bundle().apply {
            putString("crash_type", "java")
            putString("process_name", "com.example.guest:remote")
            putString("stack_trace", "java.lang.IllegalStateException: boom\n\tat com.example.guest.Main.run(Main.java:7)")
        })
        assertTrue(ProgramStart.idleUntil { crashes().isNotEmpty() })
        val event = crashes().single()
        assertEquals("[CRASH][com.example.guest] IllegalStateException: boom", event.getAsJsonObject("message").get("formatted").asString)
        assertEquals("guest", event.getAsJsonObject("tags").get("vmos.origin").asString)
    }

    @Test
    fun b_vmCrashIsKeptOnceByTheServerProcessAndUploadedOnce() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // the :server process's start (MainApplication.onCreate's last step there): the worker reads its inbox every 30 s
        ShadowApplication.setProcessName(app.packageName + ":server")
        MultiTask(7, app).invoke()
        ShadowApplication.setProcessName(app.packageName)
        server.items().clear()

        report(1003, Bundle().apply {
            putInt("exitCode", 137)
            putString("reason", "killed")
            putString("session_id", "0f8fad5b-d9cb-469f-a165-70867728950e")
        })

        val inbox = CrashDiagnosticsStore(File(app.filesDir, "diagnostics/crash-inbox.json"))
        val record = { synchronized(inbox.lock) { inbox.readDocument().records.single() as CrashDiagnosticsRecord } }
        assertTrue(ProgramStart.idleUntil { crashes().isNotEmpty() && record().eventId != null })
        ProgramStart.idleUntil(1_000) { false }
        val event = crashes().single()
        assertTrue(event.toString(), event.getAsJsonObject("message").get("formatted").asString.startsWith("[ABNORMAL_SHUTDOWN][out_of_memory]"))
        // the accepted record keeps the event's id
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
