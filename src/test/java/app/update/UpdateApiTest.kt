package app.update

import app.json.JsonCodec
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's update API, wired as its component wires it (app.docs.url base, 8 s call timeout, the
 * app's Gson), asks a server on loopback for the latest release and reads its JSON.
 */
class UpdateApiTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("app.docs.url")
    }

    @Test
    fun fetchLatestReadsTheReleaseFromTheDocsServer() {
        var path: String? = null
        server.createContext("/") { exchange ->
            path = exchange.requestURI.path
            val body = """{"version_code": 11500, "version_name": "1.1.5", "force": true}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("app.docs.url", "http://127.0.0.1:${server.address.port}/")

        val client = OkHttpClient.Builder().callTimeout(8L, TimeUnit.SECONDS).build()
        val api = Retrofit.Builder()
            .baseUrl(System.getProperty("app.docs.url", "https://docs.service.example/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(JsonCodec.gson))
            .build()
            .create(UpdateApi::class.java)
        val latest = runBlocking { api.fetchLatest() }

        assertEquals("/updates/vmos-plus/latest.json", path)
        // the app's Gson reads untyped whole numbers as Long
        assertEquals(11500L, latest["version_code"])
        assertEquals(true, latest["force"])
    }
}
