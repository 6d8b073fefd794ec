/*
 * Reads a shell session's status on that session's own dispatcher, choosing the reader's kind from
 * mode.
 */
package app.vm2

import androidx.lifecycle.q_2
import kotlinx.coroutines.withContext

public class ObserveJob(
    private val owner: PrivShellSession,
    private val mode: Int,
) {
    public suspend operator fun invoke(): Any? {
        val session = owner
        val dispatcher = session.dispatcher
        // Any mode other than 0 maps to reader kind 1.
        val reader = SessionStatusReader(session, if (mode == 0) 0 else 1)
        return withContext(dispatcher, q_2(reader, null, 21) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }
}
