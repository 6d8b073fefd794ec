package app.background

import app.notifications.NotificationsEnabledProvider
import app.system.BackgroundStateProvider
import background.BackgroundStatusCollector
import kotlinx.coroutines.CoroutineScope

/**
 * The block that app.sync.SuspendTask kind 1 runs in its own coroutine scope for the start's vm_boot and vm_shutdown
 * events: it samples the background states (activation probe, battery optimization, notifications) with [clock]
 * and gives them as the events' extra properties. The last argument is the release build's completion (not kept).
 */
class BackgroundEventsBlock(
    private val clock: () -> Any?,
    private val activationState: BackgroundStateProvider,
    private val batteryStatus: BackgroundStateProvider,
    private val notificationsEnabled: NotificationsEnabledProvider,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Map<String, Any> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, Any> =
        BackgroundStatusCollector({ clock() as Long }, activationState, batteryStatus, notificationsEnabled)(scope)
}
