// Stand-in for the names that app.cursor.SettingsSync kind 1 reads (a release-build copy of a preferences
// store's write step: its version counter, its cache, its write scope). Nothing in this program builds that kind, so
// nothing here is called.
package app.sync

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

private fun unbuilt(): Nothing = throw UnsupportedOperationException("SettingsSync kind 1 is not built in this program")

class SyncStore private constructor() {
    class Counter private constructor() {
        val shared: Shared get() = unbuilt()
    }

    class Shared private constructor() {
        val value: Any? get() = unbuilt()
    }

    class Cache private constructor() {
        fun tryUpdate(data: CachedData): Boolean = unbuilt()
    }

    val cache: Cache get() = unbuilt()

    fun versionCounter(): Counter = unbuilt()
}

class CachedData(@JvmField val value: Any?, @JvmField val hashCode: Int, @JvmField val version: Int)

class WriteScope private constructor() {
    val closed: AtomicBoolean get() = unbuilt()
    val context: CoroutineContext get() = unbuilt()
}

class WriteBlock(
    @JvmField val scope: WriteScope,
    @JvmField val data: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = unbuilt()
}
