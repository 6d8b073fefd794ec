package app.vmlist2

import f2.p0_2
import app.rom.task.z2_2

// Suspends until z2_2.b has finished with the given scope.

class CollectorSuspendCoroutine {
    /**
     * Suspends until z2_2.b returns. The second argument is always 2.
     */
    suspend fun run(source: p0_2) {
        z2_2.b(source, 2)
    }
}
