package com.galtator.plus.core.vmsdk.internal

import kotlinx.coroutines.sync.withLock

internal class KeyedStringCache(kind: Int) : DeviceModel() {
    val cache = sessions

    /** The guest icon loader's per-key request guards (getOrLoad), which take no kind. */
    constructor() : this(0)

    @Synchronized
    fun getEntry(key: Int): String? = cache[key] as String?

    @Synchronized
    fun putValue(key: Int, value: String?) {
        // A value that does not match VersionValidator.pattern is treated like null: the key is
        // removed, not stored.
        val normalizedValue = value?.takeIf(VersionValidator.pattern::matches)
        if (normalizedValue == null) {
            cache.remove(key)
        } else {
            cache[key] = normalizedValue
        }
        // Evict the oldest entries once the cache grows past its bound.
        while (cache.size > 256) {
            // LinkedHashMap keeps insertion order, so the first key is the oldest inserted.
            // Overwriting an existing key keeps its old position.
            cache.remove(cache.keys.first())
        }
    }

    /** The VM's session id, null when none is recorded (getEntry; the boot telemetry reads it). */
    fun sessionIdFor(vmId: Int): String? = getEntry(vmId)

    /** The VM's session id as the event listener records it: putValue. */
    fun record(key: Int, value: String?) = putValue(key, value)

    override fun updateSession(vmId: Int, sessionId: String?) = putValue(vmId, sessionId)

    /** Runs [loader] under a per-key mutex; the entry is dropped once no caller holds it. */
    override suspend fun getOrLoad(key: Any?, loader: suspend () -> Any?): Any? {
        val guard =
            synchronized(cache) {
                (cache.getOrPut(key) { SequenceState() } as SequenceState).also { it.count++ }
            }
        return try {
            guard.mutex.withLock { loader.invoke() }
        } finally {
            synchronized(cache) {
                // sequence counts callers still waiting or running for this key. The entry is
                // dropped only when the last one leaves.
                if (--guard.count == 0) cache.remove(key)
            }
        }
    }
}
