package n5

/** Obfuscated name of Coil's coil.memory.MemoryCache.Key (the key of a cached image). */
typealias c_2 = coil.memory.MemoryCache.Key
