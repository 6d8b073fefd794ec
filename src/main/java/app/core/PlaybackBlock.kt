package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The blocks that [PlaybackController] launches: kind 0 snaps the fade to fully shown,
 * 2 stops the placement animation, 3 and 4 stop the fade. [TimerCoroutine] holds the same bodies under the same
 * numbers (its last branch serves 3 and 4), so each run hands on to it.
 */
class PlaybackBlock(private val owner: PlaybackController, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TimerCoroutine(owner, kind).invoke(scope)
}
