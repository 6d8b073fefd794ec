package app.vmlist2

import app.rom.task.z2_2

// Suspends until z2_2.b has finished with the given scope.

class CollectorSuspendCoroutine {
    constructor()

    /** The release build's (completion) form, as app.vmlist2.PointerHandler builds it; the completion is not kept. */
    constructor(@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?)

    /**
     * Suspends until z2_2.b returns. The second argument is always 2.
     */
    suspend fun run(source: androidx.compose.ui.input.pointer.AwaitPointerEventScope) {
        z2_2.b(source, 2)
    }
}
