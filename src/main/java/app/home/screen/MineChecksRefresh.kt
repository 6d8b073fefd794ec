package app.home.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The mine tab's checks as derivedState runs them, once for each retry count (DeviceSettingsViewModel.retry
 * raises it, and a newer count cancels the run before it): a new request number (taskSequence), then the
 * activation status and the battery-optimization status, each written into the mine state unless a newer
 * request started meanwhile. The flow emits no value of its own.
 */
class MineChecksRefresh(private val viewModel: DeviceSettingsViewModel) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(retryCount: Any?): Flow<Any?> = flow {
        val request = ++viewModel.taskSequence
        viewModel.fetchActivationStatus(request)
        viewModel.fetchBatteryStatus(request)
    }
}
