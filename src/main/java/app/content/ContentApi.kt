/*
 * A client for the content server. fetchContent and loadManifest run their work on Dispatchers.IO
 * through task objects. request wraps each HTTP call: it turns a failed reply into
 * ContentRequestException and records a 429 cooldown in retryAt, so later calls fail at once until
 * the cooldown passes. fetchAllPages follows cursor-paged listings through request and checks
 * page, cursor and ID limits along the way.
 */
package app.content

import androidx.datastore.preferences.protobuf.ContentRequestException
import app.common.JsonFields
import app.http.HttpReply
import app.net.BomReader
import app.net.ContentType
import app.coroutines.VmContinuation
import app.rom.task.RepositoryTask
import com.galtator.logger.VMOSLogger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import app.json.JsonCodec

/**
 * retryDelayProvider serves as the clock: request reads it as the current time in milliseconds and
 * compares that with retryAt.
 */
class ContentApi(client: ContentApi2, endpoint: ContentClientInfo, retryEnabled: Boolean, retryDelayProvider: () -> Long) : ContentRepository {
    val client: ContentApi2
    val endpoint: ContentClientInfo
    val retryEnabled: Boolean
    val retryDelayProvider: () -> Long
    /**
     * Time on that clock before which request refuses to call the server; it is raised only by a
     * 429 reply and never lowered.
     */
    @Volatile
    var retryAt: Long = 0L
    /**
     * Request ID of the last 429 reply, reported again by the calls that fail during the cooldown.
     */
    @Volatile
    var lastRequestId: String? = null

    init {
        this.client = client
        this.endpoint = endpoint
        this.retryEnabled = retryEnabled
        this.retryDelayProvider = retryDelayProvider
    }

    override fun setToken(androidVersion: String) {
    }

    override suspend fun fetchContent(path: String): Any? {
        return withContext(Dispatchers.IO) {
            VmContinuation(path, this@ContentApi).execute()
        }
    }

    override suspend fun loadManifest(): Any? {
        return withContext(Dispatchers.IO) {
            RepositoryTask(this@ContentApi, 3).execute()
        }
    }

    companion object {
    @JvmStatic
    suspend fun fetchAllPages(api: ContentApi, path: String, requestPage: suspend (String?) -> HttpReply<*>): List<Any> {
        val result = ArrayList<Any>()
        val cursors = LinkedHashSet<String>()
        val ids = LinkedHashSet<Any?>()
        var cursor: String? = null
        while (true) {
            coroutineContext.ensureActive()
            // On the k-th pass cursors holds k-1 entries, so at most 100 pages are fetched.
            if (cursors.size >= 100) throw IllegalArgumentException("Content pagination limit exceeded")
            val page = api.request(path) { requestPage(cursor) } as Map<*, *>
            val records = page[path] as? List<*> ?: throw IllegalArgumentException("Content list $path is missing")
            if (records.size > 50) throw IllegalArgumentException("Content page exceeds the requested limit")
            for (record in records) {
                val item = record as? Map<*, *> ?: throw IllegalArgumentException("Content entry must be an object")
                // IDs are checked across all pages, not only within one page.
                if (!ids.add(JsonFields.field("id", item))) throw IllegalArgumentException("Content record IDs are duplicated")
                result.add(item)
            }
            val next = page["next_cursor"] as? String ?: throw IllegalArgumentException("Content cursor must be a string")
            cursor = next.ifEmpty { null }
            // A cursor seen before throws instead of looping forever on a server that repeats it.
            if (cursor != null && (cursor.length > 2_048 || !cursors.add(cursor))) throw IllegalArgumentException("Content cursor is invalid or repeated")
            if (cursor == null) return result
        }
    }
    }

    /**
     * One page of the listing [path] from [cursor] on, 50 records a page: the ROMs (filtered by the
     * client's version code) for "roms", the plugins otherwise. ContentTask asks for its pages here.
     */
    suspend fun requestPage(path: String?, cursor: String?): HttpReply<*> =
        if (path == "roms") client.listRoms(11_406L, 50, cursor) else client.listPlugins(50, cursor)

    /**
     * Example: retryAt 10_000 and a clock of 8_500 leave 1_500 ms remaining, so the call throws
     * 429 RATE_LIMITED without reaching the server.
     */
    suspend fun request(path: String, call: suspend () -> HttpReply<*>): Any? {
        val remaining = retryAt - retryDelayProvider()
        if (remaining > 0L) {
            val requestId = lastRequestId
            val retryAfterSeconds = (remaining + 999) / 1000
            throw ContentRequestException(429, "RATE_LIMITED", requestId)
        }
        val response = call()
        val body: Map<*, *>? = if (response.raw.isSuccessful) {
            response.body as Map<*, *>?
        } else {
            response.errorBody?.use { payload ->
                val reader = payload.reader ?: run {
                    val source = payload.source()
                    val contentType = payload.contentType()
                    val charset = contentType?.let { ContentType.charsetOf(it) } ?: Charsets.UTF_8
                    BomReader(source, charset).also { payload.reader = it }
                }
                // Reads at most 65536 chars; a longer error body is ignored.
                val text = reader.use {
                    // The one spare slot tells a body of exactly 65536 chars apart from a longer
                    // one.
                    val buffer = CharArray(65537)
                    var count = 0
                    while (count < 65537) {
                        val read = it.read(buffer, count, 65537 - count)
                        if (read < 0) break
                        count += read
                    }
                    if (count > 65536) null else String(buffer, 0, count)
                }
                // Text that fails to parse leaves the body null.
                if (text != null) runCatching { JsonCodec.parse(text) }.getOrNull() as Map<*, *>? else null
            }
        }
        val requestId = (body?.get("request_id") as? String)
            ?.takeIf { Regex("[A-Za-z0-9_-]{1,128}").matches(it) }
        VMOSLogger.it("ContentApi", "content response path=%s status=%s request_id=%s", path, response.raw.code, requestId)
        if (!response.raw.isSuccessful) {
            val error = body?.get("error") as? Map<*, *>
            val code = (error?.get("code") as? String)
                ?.takeIf { Regex("[A-Z0-9_]{1,64}").matches(it) }
            var retryAfter: Long? = null
            val header = response.raw.headers.get("Retry-After")
            if (header != null) {
                val parsed = header.toLongOrNull()
                // Only non-negative whole seconds are accepted; any other Retry-After value falls
                // back to 60 seconds below.
                if (parsed != null && parsed >= 0L) {
                    retryAfter = parsed
                }
            }
            if (response.raw.code == 429) {
                lastRequestId = requestId
                val now = retryDelayProvider()
                val seconds = retryAfter ?: 60L
                // Guards against overflow. Example: now 1_000_000 and 30 seconds give 1_030_000; a
                // sum past Long.MAX_VALUE is clamped to it.
                val until = if (seconds <= (Long.MAX_VALUE - now) / 1000) seconds * 1000 + now else Long.MAX_VALUE
                // Keeps any longer cooldown that is already recorded.
                retryAt = maxOf(retryAt, until)
            }
            throw ContentRequestException(response.raw.code, code, requestId)
        }
        // A successful reply must have a body; the result is its "data" field.
        if (body == null) throw IllegalArgumentException("Content response body is missing")
        return JsonFields.objectField("data", body)
    }

    /** The client identity the catalogue is read for (its ABI picks the ROMs). */
    val clientInfo: ContentClientInfo get() = endpoint

    /** Whether the content server is reached over plain HTTP (the third constructor argument): its download URLs may be too. */
    val alternateSource: Boolean get() = retryEnabled

    /** Every record of the paged listing [path], each page asked for through [requestPage]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAll(path: String, requestPage: suspend (String?) -> HttpReply<*>): List<Map<*, *>> =
        fetchAllPages(this, path, requestPage) as List<Map<*, *>>
}
