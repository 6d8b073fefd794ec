/*
 * Runs one fixed action on owner, chosen by stateId: 0 snaps speedState to 1f, 1 resets
 * volumeState, sets the position to 0 and active to false, 2 stops volumeState, and any other
 * value stops speedState.
 */
package app.core

class TimerCoroutine(private val owner: PlaybackController, private val stateId: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (stateId) {
            0 -> {
                owner.speedState.snapTo(1f)
            }
            1 -> {
                owner.volumeState.snapTo(i3.j_2(0L))
                owner.setPosition(0)
                owner.setActive(false)
            }
            2 -> {
                owner.volumeState.stop()
            }
            else -> owner.speedState.stop()
        }
    }
}
