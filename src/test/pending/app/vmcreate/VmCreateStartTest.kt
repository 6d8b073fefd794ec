package app.vmcreate

import com.galtator.gcb.launch.Screens
import com.galtator.gcb.launch.Windows
import com.galtator.gcb.launch.TestCatalogue
import com.galtator.plus.MainActivity
import contentserver.ContentServer
import java.nio.file.Files
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * B4 from the program's start: the VM list's create button opens the create screen (vm_create), whose image picker
 * lists the two ROMs of the catalogue that the stand-in content server serves (app.api.url points the app at it).
 * Pending: past the a_2 blocker (2634db7a), the picker's source tabs stop at app.ui.SegmentedTabsContent:254, which casts
 * its click (app.ui.SupplierLambda, a raw kotlin Function0) to ya.a_2 (ClassCastException). SupplierLambda can't simply
 * implement ya.a_2: app.screen.SwitchLambda:152 hands it on as Function0<Unit> (raw vs <Object> clash).
 */
@RunWith(RobolectricTestRunner::class)
class VmCreateStartTest {

    private fun await(what: String, done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            Screens.settle(100)
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what; on screen: ${Windows.texts()}")
    }

    @Test
    fun createScreenListsTheCatalogue() {
        Screens.pauseFrames()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        await("the VM list's create button") { Windows.click("home.create") }
        await("the create screen") { Windows.click("create.image.pick") }
        await("the catalogue's two ROMs") { Windows.has("create.rom.android9") && Windows.has("create.rom.android10") }
        val texts = Windows.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("android9", "android10")))
    }

    companion object {
        private val root = Files.createTempDirectory("content").toFile()
        private var server: ContentServer? = null

        // before the application is created: its content client is built from app.api.url
        @BeforeClass
        @JvmStatic
        fun serve() {
            TestCatalogue.write(root)
            server = ContentServer(root, 0).also { System.setProperty("app.api.url", it.baseUrl()) }
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
            System.clearProperty("app.api.url")
        }
    }
}
