package app.vm2

import android.os.Build
import app.json.JsonCodec
import app.vm.setup.Available
import com.galtator.gcb.launch.TestCatalogue
import com.galtator.gcb.launch.TestVms
import contentserver.ContentServer
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A ROM update's release notes come from the content server's catalogue (GET api/v1/roms, the ROM's markdown
 * description) through the app's content repository in the API mode (app.content.mode), as the app creates it for the
 * notes cache that the update sheet's view model reads (the component's PluginEntryCache).
 */
@RunWith(RobolectricTestRunner::class)
class RomNotesTest {

    @Test
    fun releaseNotesAreTheServedDescription() = runBlocking {
        val rom = TestCatalogue.write(root)[1]
        val notes = "## Android 10\n\n- **Faster** boot\n- Fixes"
        val payload = mapOf(
            "abi" to Build.SUPPORTED_ABIS[0], "min_app_version_code" to 1, "catalog_id" to "android10", "rom_version" to 2,
            "size_bytes" to rom.length(), "android_version" to "10", "file_id" to "android10",
            "sha256" to TestCatalogue.sha256(rom), "download_url" to server.baseUrl() + "roms/" + rom.name, "description" to notes,
        )
        val catalogue = mapOf("roms" to listOf(mapOf("id" to "android10", "name" to "Android 10", "payload" to payload)), "next_cursor" to "")
        File(root, "api/v1/roms").writeText(JsonCodec.gson.toJson(mapOf("data" to catalogue)))
        val cache = TestVms.component.lazyPluginCache.get() as PluginEntryCache
        assertEquals(Available(notes), cache.findSingleValue(2, "10"))
    }

    companion object {
        private val root = Files.createTempDirectory("content").toFile().apply { File(this, "api/v1").mkdirs() }
        private lateinit var server: ContentServer

        // before the application starts: its component reads both settings when it builds the content repository
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ContentServer(root, 0)
            System.setProperty("app.api.url", server.baseUrl())
            System.setProperty("app.content.mode", "api")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
            System.clearProperty("app.api.url")
            System.clearProperty("app.content.mode")
        }
    }
}
