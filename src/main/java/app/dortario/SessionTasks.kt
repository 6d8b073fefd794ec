package app.dortario

import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

/** Writes a session's failure to the log ([kind] 0: the session's run). */
class OutputAppender(
    private val session: SolvoZaSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        VMOSLogger.wt("SolvoZaSession", "session failed vmId=%s window=%s kind=%s", session.vmId, session.windowId, kind, error)
    }
}

/**
 * Reads the VM's volume and mute into the session's volume state, dropped when the session's
 * state [version] changed meanwhile.
 */
class VolumeSyncTask(
    private val session: SolvoZaSession,
    private val version: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.stateLock.withLock {
            if (version != session.stateVersion) return
            val volume = session.currentVolume()
            if (version != session.stateVersion) return
            val muted = session.readAudioMute()
            if (version != session.stateVersion) return
            session.volumeState.update { ReadyState(volume, muted) }
            session.stateFlow.update { it.copy(volumeLevel = muted) }
        }
    }
}
