/*
 * Attaches a binder to a float picture's session for one VM, with a bounded number of retries.
 * Each attempt first checks that the session generation still equals vmId and the state is not
 * released, and stops for good if not. Under the session lock it detaches any other binder,
 * records the attachment, starts collection and then refreshes bindings.
 */
package app.floatwindow

import app.solvoza.ShellTaskRunner
import app.dortario.SessionSource
import app.dortario.SurfaceBinding
import app.dortario.SolvoZaSession
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal class FloatSurfaceBindRetry(
    private val vmId: Int,
    private val initialSession: FloatPicture,
    private val initialVmState: SurfaceState,
    private val initialBinder: SolvoZaSession,
    private val initialHolder: SessionSource,
    private val initialCallback: SurfaceBinding
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        // up to three bind attempts, 250 ms apart
        val maxAttempts = 3
        // The loop ends when an attempt binds or a guard fails. Only a failed detach or an
        // exception moves on to the next attempt.
        repeat(maxAttempts) { idx ->
            if (idx > 0) {
                delay(250L)
            }
            try {
                val session = initialSession
                val state = initialVmState
                if (vmId != session.generation || state.released) {
                    return
                }
                val binder = initialBinder
                val holder = initialHolder
                val callback = initialCallback
                val bound = session.lock.withLock {
                    // This check repeats under the lock because the generation or released flag
                    // may change while waiting. This return leaves invoke, not just the lock
                    // block.
                    if (vmId != session.generation || state.released) {
                        return
                    }
                    // another binder is attached: detach it first, retry later if that fails
                    if (session.attachment?.second != binder) {
                        if (!session.detachCurrent()) {
                            return@withLock false
                        }
                    }
                    session.activeStates.add(state)
                    session.attachment = Pair(state, binder)
                    binder.collectSession(holder, ShellTaskRunner(vmId, session, state, 1) as () -> Unit)
                    // After collectSession the code narrows activeStates to this state and sets
                    // the callback. It does this only if the session is still current.
                    if (vmId == session.generation && !state.released) {
                        session.activeStates.clear()
                        session.activeStates.add(state)
                        binder.binding = callback
                    }
                    session.refreshBindings()
                    true
                }
                if (bound) {
                    return
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so retries never swallow it. Other exceptions are
                // logged, and the next attempt runs.
                throw e
            } catch (e: Exception) {
                VMOSLogger.wt(
                    "VmFloatPicture",
                    "float surface bind failed vmId=%s attempt=%s",
                    initialBinder.vmId,
                    idx + 1,
                    e
                )
            }
        }
    }
}
