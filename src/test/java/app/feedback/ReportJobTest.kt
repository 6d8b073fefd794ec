package app.feedback

import android.app.Activity
import android.content.ClipData
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties.Disabled
import androidx.compose.ui.semantics.SemanticsProperties.TestTag
import androidx.compose.ui.semantics.SemanticsProperties.Text
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.galtator.gcb.R
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Screens
import com.galtator.gcb.launch.Windows
import com.galtator.plus.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standins.SentryServer
import kotlinx.coroutines.runBlocking
import java.io.File
import java.time.OffsetDateTime
import java.util.zip.ZipInputStream

/**
 * From the program's start: the mine tab's report row opens the report screen (report_issue), which draws; back with
 * a description typed asks first (keep editing stays, discard leaves); the add tile takes two pictures from the photo
 * picker; submit is off until the report is described and timed (the time sheet's confirm), then it is sent as Sentry
 * user feedback to the server (the stand-in, through the app.sentry.dsn setting the app's Sentry start reads), with its
 * bundle: the picked time and both pictures.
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
        assertTrue(Windows.tap("mine.report"))
        Screens.settle()
        Screens.png(activity, File("target/screenshots/report.png"))
        assertTrue(Disabled in node("report.submit").config)
        node("report.description").config[SemanticsActions.SetText].action!!(AnnotatedString("typed, then dropped"))
        Screens.settle()
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        // the leave dialog's buttons are a touch target high (48 dp) and show their labels whole
        assertTrue(Windows.shown("report.discard"))
        for (label in listOf(R.string.report_keep_editing, R.string.report_discard).map(activity::getString)) {
            val text = Windows.nodes().first { it.config.getOrNull(Text)?.any { t -> t.text == label } == true }
            val layout = mutableListOf<TextLayoutResult>().also { text.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
            assertTrue(label, text.boundsInRoot.width >= layout.multiParagraph.intrinsics.maxIntrinsicWidth && text.parent!!.boundsInRoot.height >= 48 * activity.resources.displayMetrics.density)
        }
        assertTrue(Windows.tap(activity.getString(R.string.report_keep_editing)))
        assertFalse(Windows.has("report.discard"))
        assertTrue(Disabled in node("report.submit").config)
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        assertTrue(Windows.tap("report.discard"))
        Screens.settle()
        assertFalse(Windows.has("report.submit"))
        assertTrue(Windows.scrollTo("mine.report"))
        assertTrue(Windows.tap("mine.report"))
        Screens.settle()
        val report = ViewModelProvider(ProgramStart.navController(activity).currentBackStackEntry!!)[ReportViewModel::class.java]
        node("report.description").config[SemanticsActions.SetText].action!!(AnnotatedString("the VM froze on boot"))
        Screens.settle()
        // the photo picker hands back two pictures (served here by the app's file provider)
        assertTrue(Windows.tap("report.add"))
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        val uris = listOf("a", "b").map {
            val file = File(activity.cacheDir, "picked/$it.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { out -> Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out) }
            FileProvider.getUriForFile(activity, "com.galtator.gcb.fileprovider", file)
        }
        val pictures = ClipData.newRawUri(null, uris[0]).apply { addItem(ClipData.Item(uris[1])) }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().apply { clipData = pictures })
        assertTrue(ProgramStart.idleUntil { Screens.settle(100); Windows.has("report.thumbnail.1") })
        assertTrue(Windows.tap("report.time"))
        Screens.settle()
        assertTrue(Windows.tap("report.time.confirm"))
        Screens.settle()
        // while another submission holds the report's lock, this one waits and the page shows it submitting
        assertTrue(report.repository.mutex.tryLock())
        assertTrue(Windows.tap("report.submit"))
        assertTrue(Windows.shown("report.submitting"))
        report.repository.mutex.unlock()
        // the SDK's transport sends the envelope on its own thread
        assertTrue(ProgramStart.idleUntil { server.items("feedback").isNotEmpty() })
        val feedback = server.items("feedback").single().json().toString()
        assertTrue(feedback, "the VM froze on boot" in feedback)
        val bundle = server.items("attachment").single { it.header["filename"].asString == "vmos-report.zip" }
        val entries = ZipInputStream(bundle.payload.inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.associate { it.name to zip.readBytes() }
        }
        assertTrue(entries.keys.toString(), entries.keys.count { it.startsWith("images/") } == 2)
        val time = String(entries.getValue("device.txt")).lines().single { it.startsWith("Occurrence time: ") }
        val picked = (report.uiState.value as ReportUiState).occurrenceTimeMillis!!
        assertTrue(time, OffsetDateTime.parse(time.substringAfter(": ")).toInstant().toEpochMilli() == picked / 1000 * 1000)
        controller.pause().stop().destroy()
    }

    /** An import whose storage could not be prepared (its folder not made) fails; the next import prepares it again. */
    @Test
    fun importAfterAFailedStoragePreparationPreparesItAgain() {
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, "reports-cache").apply { deleteRecursively(); writeText("") }
        val storage = ReportStorage(object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getCacheDir() = cache
        })
        assertTrue(runCatching { runBlocking { storage.importAttachments(emptyList(), emptyList()) } }.isFailure)
        assertTrue(cache.delete() && cache.mkdirs())
        runBlocking { storage.importAttachments(emptyList(), emptyList()) }
        assertTrue(storage.directory.isDirectory)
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
