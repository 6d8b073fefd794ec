package app.telsaro

import app.content.ContentApi2
import app.json.JsonCodec
import app.vm.model.RomCatalogEntry
import contentserver.ContentServer
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.security.MessageDigest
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
        val roms = listOf("android9" to "ANDROID_9", "android10" to "ANDROID_10").map { (id, version) ->
            val info = File(root, "$id/guestOSInfo").apply { parentFile.mkdirs() }
            info.writeText("""{"guestSystemVersion":"$version","romVersion":2}""")
            val archive = File(root, "roms/$id.7z").apply { parentFile.mkdirs() }
            val zip = ProcessBuilder("7z", "a", archive.path, info.path).redirectErrorStream(true).start()
            zip.inputStream.readBytes()
            assertEquals(0, zip.waitFor())
            archive
        }
        val records = roms.joinToString(",") { archive ->
            val id = archive.name.removeSuffix(".7z")
            """{"id":"$id","name":"$id","payload":{"abi":"x86_64","min_app_version_code":1,"catalog_id":"$id",
              "rom_version":2,"size_bytes":${archive.length()},"android_version":"${id.removePrefix("android")}",
              "file_id":"$id","sha256":"${sha256(archive)}","download_url":"roms/${archive.name}"}}"""
        }
        File(root, "api/v1/roms").apply { parentFile.mkdirs() }.writeText("""{"data":{"roms":[$records],"next_cursor":""}}""")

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
                null, sha256(archive), 2, emptySet<Any>(), null, null, null, null, null)
            val target = File(root, "cache/roms/" + entry.buildFileName())
            val download = { client.newCall(Request.Builder().url(url).build()).execute().body!!.byteStream() }
            runBlocking { SystemImageCache().install(entry, target, download) { _, _ -> } }
            assertTrue(target.readBytes().contentEquals(archive.readBytes()))

            // the other ROM's archive under this entry: size or digest differ
            val wrong = RomCatalogEntry("android10", "Android 10", "10", archive.length(), url, true, emptySet<Any>(), false,
                null, sha256(roms[1]), 2, emptySet<Any>(), null, null, null, null, null)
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

    private fun sha256(file: File): String =
        MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
}
