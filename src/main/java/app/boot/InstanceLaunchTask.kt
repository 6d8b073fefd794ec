/*
 * Loads one VM instance once, confirms that the request token is still current, that the instance
 * identity still matches and that the instance is not being deleted, then turns the enter mode
 * into an intent and dispatches it. Any failure other than cancellation resets the navigation
 * state, but only while this task's token is still the host's current one.
 */
package app.boot

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first

internal class InstanceLaunchTask(
    private val host: StartupViewModel,
    private val vmId: Int,
    private val token: Long,
    private val identity: String?,
    private val action: EnterMode,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the lambda form and the operator form run the same body.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    /**
     * The completion argument is dropped, so this builds the same task as the primary constructor.
     */
    constructor(host: StartupViewModel, vmId: Int, token: Long, identity: String?, action: EnterMode,
        completion: kotlin.coroutines.Continuation<*>?) : this(host, vmId, token, identity, action)
    suspend operator fun invoke() {
        try {
            val instance = host.repository.observeInstance(vmId).first()
                ?: throw IllegalArgumentException("目标实例不存在")
            // The lookup suspends, so cancellation and a newer request token are checked only
            // after the instance has arrived.
            coroutineContext.ensureActive()
            if (token != host.requestToken) return
            // A null identity accepts whatever uuid the instance has now.
            if (identity != null && instance.uuid != identity) throw IllegalArgumentException("实例身份已改变")
            if (StartupViewModel.rejectIfDeleting(host, instance)) return
            val key = StartupVmIdentity(vmId, instance.uuid)
            val intent = when (action) {
                EnterMode.Enter -> EnterVm(key)
                EnterMode.Start -> StartVm(key)
                EnterMode.Restart -> RestartVm(key)
            }
            // dispatch may return null, and then nothing is reloaded.
            host.intentStateHolder.dispatch(intent)?.let { host.reloadWith(it) }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of being treated as a
            // launch failure.
            throw error
        } catch (error: Exception) {
            // Gating on the token keeps a stale task from overwriting the state of a newer
            // request.
            if (token == host.requestToken) host.stateFlow.value = StartupNavigationState(null, null, null, 63)
        }
    }
}
