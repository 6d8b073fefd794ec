// Stand-in for the names that app.cursor.VmSyncTask stage 2 reads (a release-build copy of a text
// measuring step: the measured text's state, the request, the measurer). Nothing in this program builds that stage,
// so nothing here is called.
package app.measure

import app.layout.LayoutDensity
import app.unit.PackedSize
import kotlin.coroutines.CoroutineContext

private fun unbuilt(): Nothing = throw UnsupportedOperationException("VmSyncTask stage 2 is not built in this program")

class TextSizeState private constructor() {
    class Snapshot private constructor() {
        val content: Content get() = unbuilt()
    }

    class Content private constructor() {
        val text: String get() = unbuilt()
    }

    class Holder private constructor() {
        fun update(value: Any?): Unit = unbuilt()
    }

    val holder: Holder get() = unbuilt()
    val density: LayoutDensity get() = unbuilt()
    var lastSize: PackedSize?
        get() = unbuilt()
        set(@Suppress("UNUSED_PARAMETER") value) = unbuilt()

    fun current(): Snapshot = unbuilt()

    companion object {
        @JvmStatic
        fun withSize(content: Content, size: PackedSize): Any? = unbuilt()
    }
}

class SizeRequest(
    @JvmField val constraints: Long,
    @JvmField val text: String,
    @JvmField val style: Any?,
    @JvmField val resolver: SizeResolver,
)

class SizeResolver private constructor() {
    val context: CoroutineContext get() = unbuilt()

    fun measure(request: SizeRequest): PackedSize? = unbuilt()
}
