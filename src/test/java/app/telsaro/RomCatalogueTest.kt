package app.telsaro

import app.content.ContentApi2
import app.json.JsonCodec
import app.vm.model.RomCatalogEntry
import com.galtator.gcb.launch.TestCatalogue
import contentserver.ContentServer
import java.io.File
import java.io.IOException
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * D9: the content API (app.api.url pointed at the stand-in content server) lists two ROMs; one ROM's
 * 7z archive is fetched into the system-image cache and checked against its catalogue size and
 * SHA-256; an archive that differs from its catalogue entry gives the cache's error and leaves nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RomCatalogueTest {
    private val root = Files.createTempDirectory("content").toFile()

    @After
    fun clear() {
        System.clearProperty("app.api.url")
    }

    @Test
    fun catalogueListsTwoRomsAndAnArchiveIsFetchedAndChecked() {
        val roms = TestCatalogue.write(root)

        ContentServer(root, 0).use { server ->
            System.setProperty("app.api.url", server.baseUrl())
            val baseUrl = System.getProperty("app.api.url", "https://api.service.example/")
            val client = OkHttpClient()
            val api = Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create(JsonCodec.gson)).build().create(ContentApi2::class.java)
            val page = runBlocking { api.listRoms(11_406L, 50, null) }
            val listed = (page.body()!!["data"] as Map<*, *>)["roms"] as List<*>
            assertEquals(listOf("android9", "android10"), listed.map { (it as Map<*, *>)["id"] })

            val archive = roms[0]
            val url = baseUrl + "roms/" + archive.name
            val entry = RomCatalogEntry("android9", "Android 9", "9", archive.length(), url, true, emptySet<Any>(), false,
                null, TestCatalogue.sha256(archive), 2, emptySet<Any>(), null, null, null, null, null)
            val target = File(root, "cache/roms/" + entry.buildFileName())
            val download = { client.newCall(Request.Builder().url(url).build()).execute().body!!.byteStream() }
            runBlocking { SystemImageCache().install(entry, target, download) { _, _ -> } }
            assertTrue(target.readBytes().contentEquals(archive.readBytes()))

            // the other ROM's archive under this entry: size or digest differ
            val wrong = RomCatalogEntry("android10", "Android 10", "10", archive.length(), url, true, emptySet<Any>(), false,
                null, TestCatalogue.sha256(roms[1]), 2, emptySet<Any>(), null, null, null, null, null)
            val wrongTarget = File(root, "cache/roms/" + wrong.buildFileName())
            try {
                runBlocking { SystemImageCache().install(wrong, wrongTarget, download) { _, _ -> } }
                fail("a mismatching archive was accepted")
            } catch (e: IOException) {
                assertTrue(e.message!!, e.message!!.startsWith("system image size or SHA-256 verification failed"))
            }
            assertFalse(wrongTarget.exists())
            assertEquals(listOf(target.name), target.parentFile.list()!!.toList())
        }
    }
}
