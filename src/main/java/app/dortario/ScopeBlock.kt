package app.dortario

import kotlin.coroutines.Continuation

/**
 * A display session's suspend block by [kind]. Kind 1, the one the code builds (VmTaskCoroutine2's
 * surface-lost kind runs it under the session's window lock): the VM is taken off its surface
 * ([SolvoZaSession.detach]).
 */
class ScopeBlock(
    private val session: SolvoZaSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        1 -> session.detach()
        else -> throw IllegalArgumentException("unknown session block kind $kind")
    }
}
