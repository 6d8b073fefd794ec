package dortario

/**
 * The state of a display session: [IdleSession] when none is open, else an [ActiveSession].
 * AppUtils works out the start/stop effects of a change between two states.
 */
sealed interface SessionState

/** Nothing is open. */
object IdleSession : SessionState

/**
 * An open session. Only an active one (isActive()) is started or stopped by a transition;
 * lastEvent is the last event it handled, with the time it came, used to drop a repeat.
 */
data class ActiveSession(
    val id: String,
    val active: Boolean = true,
    val lastEvent: TimedEvent? = null,
) : SessionState {
    fun isActive(): Boolean = active
}

/** An event a session handles. */
interface SessionEvent

/** An event and the time (ms) it came. */
data class TimedEvent(val event: SessionEvent, val timestamp: Long)

/** What a state change asks of the display: stop or start a session by id, then clear. */
sealed interface SessionEffect

data class StartEffect(val id: String) : SessionEffect

data class StopEffect(val id: String) : SessionEffect

object ClearEffect : SessionEffect
