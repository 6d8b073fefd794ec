package app.solvoza

import android.app.PendingIntent
import com.galtator.logger.VMOSLogger
import com.galtator.plus.feature.solvoza.SolvoZaActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A retry of the display's start through one of its pending intents ([mode] 0: the background
 * recovery, 1: the retry entry). The intent is sent; the activity's pending mark is cleared when
 * this is still its latest retry ([generation]), whatever the send gave.
 */
class PendingLaunchTask(
    private val activity: SolvoZaActivity,
    private val generation: Long,
    private val intent: PendingIntent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            intent.send()
        } catch (e: PendingIntent.CanceledException) {
            VMOSLogger.wt("SolvoZaActivity", "start retry intent cancelled mode=%s vmId=%s", mode, activity.vmId, e)
            if (mode == 1) activity.screenModel.postEvent(RestartIntentMissing)
        } finally {
            if (activity.launchGeneration == generation) {
                activity.launchPending = false
                activity.screenModel.launching = false
            }
        }
        return Unit
    }
}

/** The restart action found no retry intent to send. */
object RestartIntentMissing : SolvoZaEvent {
    override fun toString() = "RestartIntentMissing"
}
