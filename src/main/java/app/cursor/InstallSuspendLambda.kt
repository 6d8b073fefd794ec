package app.cursor

import app.boot.EnterMode
import app.boot.InstanceLaunchTask
import app.boot.ScreenRecoveryRecord
import app.boot.StartupViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The startup job of an accepted screen-recovery intent (kind 2): it enters the recorded VM again,
 * with the record's identity and the request token the activity took for it, as a startup request
 * for that VM would.
 */
class InstallSuspendLambda(
    private val viewModel: StartupViewModel,
    private val record: ScreenRecoveryRecord,
    private val token: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = record.target
        InstanceLaunchTask(viewModel, target.vmId, token, target.uuid, EnterMode.Enter).invoke()
    }
}
