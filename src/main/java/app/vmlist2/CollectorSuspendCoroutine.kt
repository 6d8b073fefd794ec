package app.vmlist2

import app.rom.task.z2_2

// Suspends until z2_2.b has finished with the given scope.

class CollectorSuspendCoroutine {
    /**
     * Suspends until z2_2.b returns. The second argument is always 2.
     */
    suspend fun run(source: androidx.compose.ui.input.pointer.AwaitPointerEventScope) {
        z2_2.b(source, 2)
    }
}
