// The release build's member names of androidx.collection.LruCache that app.core.SurfaceEvent's copy of Coil's strong
// memory cache (kind 24) uses: each is one call of the library's own public member. No logic of its own.
package app.core

import androidx.collection.LruCache

internal val LruCache<*, *>.a: Int get() = maxSize()

/** The lock the copy reads the size under: the library's own lock is private and taken inside size(), so the cache stands for it. */
internal val LruCache<*, *>.c: Any get() = this

internal val LruCache<*, *>.d: Int get() = size()

internal fun LruCache<*, *>.g(maxSize: Int) {
    trimToSize(maxSize)
}

/** WeakMemoryCache.set (the interface is internal in Kotlin, public in bytecode). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
internal fun coil.memory.WeakMemoryCache.i(key: coil.memory.MemoryCache.Key, bitmap: android.graphics.Bitmap, extras: Map<String, Any>, size: Int) {
    set(key, bitmap, extras, size)
}
