/*
 * Wraps a single untyped value, state, whose type is set by kind or by the constructor that ran.
 * Each method casts state to the one type it needs, so calling a method that does not match that
 * type fails with a ClassCastException. The event methods share one SQLite helper: insertEvents
 * writes, queryEvents reads in batches of up to 50, countEvents counts and deleteEvents removes
 * rows by id. The map readers wrap nested maps as kind 5 stores. A kind 15 store holds a kind 16
 * store, so matchNationalNumber reuses the pattern cache behind getPattern.
 */
package app.events

import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.view.View
import android.view.autofill.AutofillManager
import com.galtator.plus.core.vmsdk.internal.BoundedLinkedCache
import com.galtator.plus.feature.solvoza.floating.VmFloatService
import app.floatwindow.DeferredAction
import io.sentry.ILogger
import io.sentry.IScopes
import io.sentry.OutboxSender
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Hashtable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Multi-purpose holder: the meaning of [state] depends on [kind].
 */
class EventStore(val kind: Int, @JvmField var state: Any?) :
    ge.a_2,
    td.t_2,
    moe.shizuku.manager.adb.b_2 {


    /**
     * Whatever marker is, state stays null, so something must assign state before any method casts
     * it.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") marker: Boolean) : this(kind, null)

    /** Event database whose file name is derived from a hash of the process name. */
    constructor(context: Context, processName: String) : this(0, null) {
        val applicationContext = context.applicationContext
        val digest = MessageDigest.getInstance("SHA-256")
        // The 32 digest bytes become 64 lowercase hex digits, two per byte (a byte of -1 prints as
        // ff), so the same process name always gives the same database file.
        val hash = digest.digest(processName.toByteArray(Charsets.UTF_8))
        val fileName = org.bouncycastle.jcajce.provider.digest.a_2.k(
            "eventapi-",
            hash.joinToString("") { "%02x".format(it) },
            ".db",
        )
        // Kind stays 0 here, and the helper is given version 2.
        state = EventDatabaseHelper(applicationContext, fileName, null, 2)
    }

    constructor(initialValue: Boolean) : this(18, AtomicBoolean(initialValue))

    constructor(kind: Int) : this(kind, null) {
        // Kinds not listed here, such as 0 or 5, get an empty MutableVector with capacity 16.
        when (kind) {
            2 -> state = LinkedHashSet<Any?>()
            6 -> state = MutableStateFlow(true)
            10 -> state = AtomicInteger(0)
            15 -> state = EventStore(16)
            16 -> {
                val cache = device.PluginStateHolder()
                // The cache is given both its holder and a capacity of 134, and getPattern locks
                // on this holder around each access.
                cache.delegate = BoundedLinkedCache(cache, 134)
                state = cache
            }
            else -> state = androidx.compose.runtime.collection.MutableVector<Any?>(16)
        }
    }




    /** Multiplies [x] by H using the precomputed 8-bit table. */
    override fun b(x: LongArray) {
        // The product is built in z and written back only at the end, because every round still
        // reads bytes of the original x.
        val z = LongArray(2)
        // The first row looked up is the one for byte 15, which is the top byte of x[1].
        val first = (state as Array<LongArray>)[(x[1] ushr 56).toInt() and 0xff]
        z[0] = first[0]
        z[1] = first[1]
        for (i in 14 downTo 0) {
            val z0 = z[0]
            val z1 = z[1]
            val carry = z1 ushr 56
            // Shifting z left by one byte pushes out the top byte of z[1]. That byte is folded
            // back into z[0] after shifts of 0, 1, 2 and 7.
            z[0] = (carry shl 7) xor ((z0 shl 8) xor carry xor (carry shl 1) xor (carry shl 2))
            val shifted0 = z[0]
            z[1] = (z0 ushr 56) or (z1 shl 8)
            val shifted1 = z[1]
            // Byte i sits in x[i / 8] at bit offset (i mod 8) * 8. For example, i = 9 reads x[1]
            // shifted right by 8.
            val entry = (state as Array<LongArray>)[(x[i ushr 3] ushr ((i and 7) shl 3)).toInt() and 0xff]
            z[0] = entry[0] xor shifted0
            z[1] = shifted1 xor entry[1]
        }
        x[0] = z[0]
        x[1] = z[1]
    }

    /** Builds the multiplication table for [hashKey], unless it is already built for it. */
    override fun c(hashKey: LongArray) {
        // On the first call state is null. A table already built for the same key is kept as it
        // is.
        val table = state as Array<LongArray>?
        var i = 2
        if (table == null) {
            state = Array(256) { LongArray(2) }
        } else {
            val current = table[1]
            // Row 1 holds the key, so a zero result over both halves means this key is already
            // loaded.
            if (((hashKey[0] xor current[0]) or (hashKey[1] xor current[1])) == 0L) {
                return
            }
        }
        // Row 0 stays all zeros, and row 1 becomes the key itself.
        val base = (state as Array<LongArray>)[1]
        base[0] = hashKey[0]
        base[1] = hashKey[1]
        // Each even row i is row i / 2 doubled, and row i + 1 is that row xor row 1. So i = 2
        // doubles row 1, row 3 = row 2 xor row 1, and so on up to rows 254 and 255.
        while (i < 256) {
            val rows = state as Array<LongArray>
            val half = rows[i shr 1]
            val doubled = rows[i]
            val low = half[0]
            val high = half[1]
            // The arithmetic shift spreads the top bit of high across the word, so 0x87 is xored
            // in only when that bit was set.
            doubled[0] = ((high shr 63) and 0x87L) xor (low shl 1)
            val doubled0 = doubled[0]
            doubled[1] = (low ushr 63) or (high shl 1)
            val doubled1 = doubled[1]
            val one = rows[1]
            val next = rows[i + 1]
            next[0] = one[0] xor doubled0
            next[1] = doubled1 xor one[1]
            i += 2
        }
    }



    /** Reads a public key whose length matches the modulus of the held parameters. */
    @Throws(IOException::class)
    override fun e(stream: ByteArrayInputStream): org.bouncycastle.crypto.params.AsymmetricKeyParameter {
        val dhParams = state as org.bouncycastle.crypto.params.DHParameters
        // The bit length of b is rounded up to whole bytes: 2048 bits give 256 bytes, and 2049
        // bits give 257.
        val length = (dhParams.b.bitLength() + 7) / 8
        val encoded = ByteArray(length)
        q8.a_2.c0(stream, encoded, 0, length)
        // Signum 1 reads the bytes as an unsigned big-endian number, so a leading byte of 0x80 or
        // more does not make it negative.
        return org.bouncycastle.crypto.params.DHPublicKeyParameters(BigInteger(1, encoded), dhParams)
    }

    /**
     * The write goes straight to the held stream, and any IOException reaches the caller.
     */
    @Throws(IOException::class)
    override fun f(data: ByteArray) {
        (state as OutputStream).write(data)
    }




    /** The same wait under the name its continuation (app.solvoza.DelayContinuation) re-enters. */
    suspend fun awaitDelay(timeoutMillis: Long): Boolean = awaitWithTimeout(timeoutMillis)

    /** Returns whether the wait finished before [timeoutMillis] elapsed. */
    suspend fun awaitWithTimeout(timeoutMillis: Long): Boolean =
        withTimeoutOrNull(timeoutMillis) {
            // first { it } suspends until the flow holds true, so a kind 6 store, which starts
            // true, returns at once. On timeout the block yields null, which becomes false.
            @Suppress("UNCHECKED_CAST")
            (state as MutableStateFlow<Boolean>).first { it }
        } != null


    /**
     * A missing key or a null value gives defaultValue. Any value that is not a Boolean throws
     * through fieldUnreadable, and after that check value is smart-cast to Boolean.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val value = (state as Map<*, *>)[key] ?: return defaultValue
        if (value !is Boolean) {
            fieldUnreadable(key)
        }
        return value
    }


    /**
     * If the cursor has no first row the count is 0, and use closes the cursor even if reading
     * throws.
     */
    fun countEvents(): Int =
        (state as EventDatabaseHelper).readableDatabase
            .rawQuery("SELECT COUNT(*) FROM events", null)
            .use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }

    /**
     * An empty list returns before a writable database is opened.
     */
    fun deleteEvents(events: ArrayList<StoredEvent>) {
        if (events.isEmpty()) {
            return
        }
        // For example, ids 3 and 7 give DELETE FROM events WHERE id IN (3,7). Ids not in the table
        // change nothing.
        val ids = events.joinToString(",") { it.id.toString() }
        (state as EventDatabaseHelper).writableDatabase.execSQL("DELETE FROM events WHERE id IN ($ids)")
    }

    /** Returns the compiled pattern for [regex], compiling and caching it on a miss. */
    fun getPattern(regex: String): Pattern {
        val cache = state as device.PluginStateHolder
        // The lookup and the store lock separately, so two threads that miss on the same regex may
        // both compile it, and the later put wins.
        val cached = synchronized(cache) {
            (cache.delegate as BoundedLinkedCache).get(regex)
        }
        val pattern = cached as Pattern?
        if (pattern == null) {
            val compiled = Pattern.compile(regex)
            val writeCache = state as device.PluginStateHolder
            synchronized(writeCache) {
                (writeCache.delegate as BoundedLinkedCache).put(regex, compiled)
            }
            return compiled
        }
        return pattern
    }

    /** Inserts the events in one transaction and returns how many rows were written. */
    fun insertEvents(events: ArrayList<PendingEvent>): Int {
        var inserted = 0
        if (events.isEmpty()) {
            return 0
        }
        val writableDatabase = (state as EventDatabaseHelper).writableDatabase
        // The rows commit only if the loop finishes and setTransactionSuccessful runs. An
        // exception skips that call, and endTransaction in finally then rolls back every row.
        writableDatabase.beginTransaction()
        try {
            for (event in events) {
                val values = ContentValues(3)
                values.put("name", event.name)
                values.put("event_time", event.eventTimeMillis)
                values.put("properties", event.propertiesJson)
                values.put("device_id", event.deviceId)
                values.put("identity_generation", event.identityGeneration)
                values.put("device_id_source", event.deviceIdSource)
                // A failed row returns -1 instead of throwing, so it is left out of the count
                // while the other rows go on.
                if (writableDatabase.insert("events", null, values) != -1L) {
                    inserted++
                }
            }
            writableDatabase.setTransactionSuccessful()
        } finally {
            writableDatabase.endTransaction()
        }
        return inserted
    }

    fun matchNationalNumber(number: CharSequence, desc: com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc): Boolean {
        val nationalPattern = desc.b
        // An empty pattern never matches.
        if (nationalPattern.length != 0) {
            // state is the nested kind 16 store, so compiled patterns are shared through its
            // cache.
            val matcher = (state as EventStore).getPattern(nationalPattern).matcher(number)
            if (matcher.lookingAt()) {
                // lookingAt only checks a prefix, so matches must also succeed. With pattern
                // \d{3}, the number 1234 passes lookingAt but fails matches, and the result is
                // false.
                if (matcher.matches()) {
                    return true
                }
                return false
            }
        }
        return false
    }

    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        // Below API 27 the call is skipped and nothing happens.
        if (Build.VERSION.SDK_INT >= 27) {
            (state as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }


    fun getSection(key: String): EventStore {
        // A missing or null section gives a kind 5 store over an empty map, so lookups chained on
        // it fall back to their defaults.
        val value = (state as Map<*, *>)[key] ?: return EventStore(5, emptyMap<String, Any?>())
        if (value !is Map<*, *>) {
            fieldUnreadable(key)
        }
        return EventStore(5, value)
    }

    /** Reads up to 50 stored events, oldest first. */
    @Throws(IOException::class)
    fun queryEvents(): List<StoredEvent> {
        // Rows come sorted by id, smallest first, with at most 50 per call.
        val cursor = (state as EventDatabaseHelper).readableDatabase
            .query(
                "events",
                arrayOf(
                    "id", "name", "event_time", "properties", "device_id", "identity_generation",
                    "device_id_source",
                ),
                null, null, null, null, "id ASC", 50.toString(),
            )
        return cursor.use {
            // cursor.count only sets the starting capacity of the list.
            buildList(cursor.count) {
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val name = cursor.getString(1)
                    val eventTime = cursor.getLong(2)
                    val properties = cursor.getString(3)
                    val deviceId = cursor.getString(4)
                    val identityGeneration = cursor.getString(5)
                    val deviceIdSource = cursor.getString(6)
                    add(StoredEvent(id, name, eventTime, properties, deviceId, identityGeneration, deviceIdSource))
                }
            }
        }
    }

    /**
     * The when has only an else branch, so every kind uses the default toString.
     */
    override fun toString(): String =
        when (kind) {
            else -> super.toString()
        }

    fun updateNotification(status: Int, title: String?, name: String) {
        val service = state as VmFloatService
        // Nothing is posted before the service is marked as started in the foreground, and a
        // missing NotificationManager also skips the post. Posting again with id 31000 replaces
        // the earlier notification.
        if (service.foregroundStarted) {
            val notificationManager = service.getSystemService(NotificationManager::class.java)
            notificationManager?.notify(31000, app.vmos.ui.UiHelpers.createFloatNotification(service, status, title, name))
        }
    }

    fun stopForegroundService() {
        val service = state as VmFloatService
        // The flag is cleared first, so updateNotification stops posting once this runs.
        service.foregroundStarted = false
        service.stopForeground(1)
        // stopSelfResult stops the service only if startId is still its most recent start id.
        service.stopSelfResult(service.startId)
    }

    /** stopForegroundService under the name the float service's start calls it by when it has nothing to show. */
    fun stopService() = stopForegroundService()

    fun postToService(value: Int) {
        val service = state as VmFloatService
        // The action runs later on the handler's thread, not inside this call.
        service.mainHandler.post(DeferredAction(service, value, 0))
    }

    /**
     * This follows the same rules as getBoolean: a missing key or null value gives defaultValue,
     * and a value that is not a String throws.
     */
    fun getString(key: String, defaultValue: String?): String? {
        val value = (state as Map<*, *>)[key] ?: return defaultValue
        if (value !is String) {
            fieldUnreadable(key)
        }
        return value
    }

    companion object {
        /**
         * Returning Nothing lets callers treat the checked value as the expected type after the
         * check.
         */
        @JvmStatic
        fun fieldUnreadable(key: String): Nothing {
            throw IllegalArgumentException("pending capabilities field unreadable key=" + key)
        }
    }
}
