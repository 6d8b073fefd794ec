package app.telsaro

import app.binder.DeviceIdentity
import app.vm.model.BackupIdle
import app.vm.model.Failed
import app.vm.model.KeyedResource
import app.vm.model.RomCatalogEntry
import app.vm.model.VmStatusCode
import app.vm2.RomRepository
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.TestCatalogue
import com.galtator.gcb.launch.TestVms
import contentserver.ContentServer
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standins.AnalyticsServer

/**
 * The ROM catalogue and download through the app's ROM repository (as its component binds it): the catalogue is the content repository's (the
 * release's local mode: the bundled roms/catalog.json); its ROM's archive goes from the assets into the system-image
 * cache (RomRepository.downloadRom -> SystemImageCache.install), a ROM without an asset is downloaded from its URL (the
 * stand-in content server on loopback) through the app's client, and an archive that differs from its entry's size
 * and SHA-256 gives the code's checksum error, leaves nothing in the cache and reaches analytics (the stand-in, with
 * consent given) as a failed rom_download_end with its key and detail.
 */
@RunWith(RobolectricTestRunner::class)
class RomCatalogueTest {

    private fun entry(id: String, archive: File, url: String, sha256: String) = RomCatalogEntry(
        id, id, id.removePrefix("android"), archive.length(), url, true, emptySet<Any>(), false, null, sha256, 2,
        emptySet<Any>(), null, null, null, null, null,
    )

    @Test
    fun catalogueRomsAreFetchedIntoTheImageCacheAndChecked() = runBlocking {
        val repository = TestVms.component.lazyRomRepo.get() as RomRepository
        DeviceIdentity.writeAtomically(File(repository.context.filesDir, "eventapi"), "privacy_state", "1:0f8fad5b-d9cb-469f-a165-70867728950e")
        val bundled = repository.observeRoms().first()
        assertEquals(listOf("android9"), bundled.map { it.romId })

        val fromAssets = repository.downloadRom(bundled[0]).toList().last()
        assertEquals(BackupIdle, fromAssets.state)
        assertEquals(TestCatalogue.sha256(fromAssets.file!!), bundled[0].sha256)

        val root = Files.createTempDirectory("content").toFile()
        val roms = TestCatalogue.write(root)
        ContentServer(root, 0).use { server ->
            val url = server.baseUrl() + "roms/" + roms[1].name
            val served = repository.downloadRom(entry("android10", roms[1], url, TestCatalogue.sha256(roms[1]))).toList().last()
            assertEquals(BackupIdle, served.state)
            assertTrue(served.file!!.readBytes().contentEquals(roms[1].readBytes()))

            // android9's archive under an entry that names android10's digest
            val wrong = entry("mismatch", roms[0], server.baseUrl() + "roms/" + roms[0].name, TestCatalogue.sha256(roms[1]))
            val failed = repository.downloadRom(wrong).toList().map { it.state }.filterIsInstance<Failed>().single()
            assertEquals(VmStatusCode.ROM_CHECKSUM_MISMATCH, (failed.message as KeyedResource).key)
            assertFalse(File(RomRepository.getRomsDir(repository), wrong.buildFileName()).exists())
            val ends = analytics.events().asSequence().map { it.getAsJsonObject("payload") }.filter { it.get("name").asString == "rom_download_end" }
            val kinds = { ends.mapNotNull { it.getAsJsonObject("properties").get("failure_kind")?.asString }.toList() }
            assertTrue(ProgramStart.idleUntil { kinds().isNotEmpty() })
            assertTrue(kinds().single().startsWith("rom_checksum_mismatch: system image size or SHA-256 verification failed"))
        }
    }

    companion object {
        // before the application starts: its event endpoint reads app.analytics.url
        private lateinit var analytics: AnalyticsServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            analytics = AnalyticsServer()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            analytics.close()
            System.clearProperty("app.analytics.url")
        }
    }
}
