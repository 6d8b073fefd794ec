package n5

/**
 * The entry of Coil's strong memory cache (RealStrongMemoryCache.InternalValue, package-private in the library) under
 * the release build's name: [a] the bitmap, [b] its extras, [c] its size in bytes.
 */
class g_2(@JvmField val a: android.graphics.Bitmap, @JvmField val b: Map<String, Any>, @JvmField val c: Int)
