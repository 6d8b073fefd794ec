@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n5

import androidx.collection.LruCache
import app.core.SurfaceEvent
import coil.memory.MemoryCache
import coil.memory.WeakMemoryCache

/**
 * The LRU table of app.core.SurfaceEvent's copy of Coil's strong memory cache (kind 24), under the release build's
 * name (Coil's own, RealStrongMemoryCache's table, can only be made by that class). An entry weighs its byte size, and
 * an entry that leaves the table goes to the owner's weak cache ([SurfaceEvent.first]). b, c, d are get, put, remove.
 */
class h_2(maxSize: Int, private val owner: SurfaceEvent) : LruCache<MemoryCache.Key, g_2>(maxSize) {
    override fun sizeOf(key: MemoryCache.Key, value: g_2): Int = value.c

    override fun entryRemoved(evicted: Boolean, key: MemoryCache.Key, oldValue: g_2, newValue: g_2?) {
        (owner.first as WeakMemoryCache).set(key, oldValue.a, oldValue.b, oldValue.c)
    }

    fun b(key: MemoryCache.Key): g_2? = get(key)

    fun c(key: MemoryCache.Key, value: g_2): g_2? = put(key, value)

    fun d(key: MemoryCache.Key): g_2? = remove(key)
}
