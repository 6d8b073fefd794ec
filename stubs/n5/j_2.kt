package n5

/**
 * Coil's strong memory cache interface (coil.memory.StrongMemoryCache) as the release build keeps it: only the
 * three members that its implementation, app.core.SurfaceEvent kind 24, overrides (a = get, b = trimMemory,
 * m = set). Nothing hands that implementation to Coil, so it stands alone.
 */
interface j_2 {
    fun a(key: coil.memory.MemoryCache.Key): coil.memory.MemoryCache.Value?

    fun b(level: Int)

    fun m(key: coil.memory.MemoryCache.Key, bitmap: android.graphics.Bitmap, extras: Map<String, Any>)
}
