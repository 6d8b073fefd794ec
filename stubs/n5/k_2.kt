@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package n5

/**
 * Obfuscated name of Coil's coil.memory.WeakMemoryCache (internal in Kotlin, public in bytecode): the weak cache
 * that a strong cache hands the bitmaps it evicts to. Its set under the release build's name (i) is in app.core's
 * CoilMembers.
 */
typealias k_2 = coil.memory.WeakMemoryCache
