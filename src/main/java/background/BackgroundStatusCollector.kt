/*
 * Builds a snapshot map of background-related system state. It takes a timestamp first, then
 * starts three concurrent lookups in the caller's scope, one per provider, each wrapped in a
 * RepositoryTask. It awaits each result and turns it into a lowercase text label under a fixed
 * key. A null result becomes "unverified", so all five keys are always present.
 */
package background

import app.notifications.NotificationsEnabledProvider
import app.rom.task.RepositoryTask
import app.system.BackgroundStateProvider
import app.vm.model.ActivationState
import app.vm.model.BatteryOptimizationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class BackgroundStatusCollector(
    private val clock: () -> Long,
    private val subprocessProvider: BackgroundStateProvider,
    private val batteryProvider: BackgroundStateProvider,
    private val notificationsProvider: NotificationsEnabledProvider,
) {
    suspend operator fun invoke(scope: CoroutineScope): Map<String, Any> {
        // The time is read before any lookup starts, so it marks when sampling began, not when it
        // finished.
        val sampledAt = clock()
        // All three async calls start before the first await, so the lookups run concurrently;
        // await rethrows a lookup's failure.
        val subprocess = scope.async(block = RepositoryTask(subprocessProvider, null, 4))
        val battery = scope.async(block = RepositoryTask(batteryProvider, null, 5))
        val notifications = scope.async(block = RepositoryTask(notificationsProvider, null, 6))
        return buildMap<String, Any> {
            put(
                key = "background_subprocess_status",
                value = when (val state = subprocess.await() as ActivationState?) {
                    null -> UNVERIFIED
                    else -> if (!state.required) {
                        "not_required"
                    } else {
                        // The enum constant name is lowercased, so a constant FOO_BAR would be
                        // reported as "foo_bar".
                        state.subprocessStatus.name.lowercase()
                    }
                },
            )
            put(
                key = "background_battery_optimization",
                value = when (val state = battery.await() as BatteryOptimizationState?) {
                    null -> UNVERIFIED
                    else -> state.name.lowercase()
                },
            )
            put(
                key = "background_notifications",
                value = when (notifications.await() as Boolean?) {
                    true -> "enabled"
                    false -> "disabled"
                    null -> UNVERIFIED
                },
            )
            // This source and the timestamp are added unconditionally, whatever the lookups
            // returned.
            put("background_state_source", "live_system")
            put("background_sampled_at_ms", sampledAt)
        }
    }

    private companion object {
        private const val UNVERIFIED = "unverified"
    }
}
