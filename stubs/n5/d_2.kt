package n5

/** Obfuscated name of Coil's coil.memory.MemoryCache.Value (a cached bitmap with its extras). */
typealias d_2 = coil.memory.MemoryCache.Value
