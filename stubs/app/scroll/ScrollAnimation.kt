// Stand-in for the names that app.cursor.VmSyncTask stage 3 reads (a release-build copy of a scroll
// animation step: its animation, node, spec and receiver). Nothing in this program builds that stage, so nothing here
// is called.
package app.scroll

private fun unbuilt(): Nothing = throw UnsupportedOperationException("VmSyncTask stage 3 is not built in this program")

class ScrollAnimation private constructor() {
    var value: Float
        get() = unbuilt()
        set(@Suppress("UNUSED_PARAMETER") value) = unbuilt()

    suspend fun animate(beforeFrame: Any, afterFrame: Any): Unit = unbuilt()
}

class ScrollNode private constructor() {
    fun computeDelta(spec: ScrollSpec, offset: Long): Float = unbuilt()
}

class ScrollSpec private constructor()

class ScrollReceiver private constructor()
