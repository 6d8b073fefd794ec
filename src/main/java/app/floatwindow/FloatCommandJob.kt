/*
 * Mode 0 collects the SDK client's state flow for vmId, and any other mode collects the
 * repository's VM flow; the values are discarded and the collection suspends the caller.
 */
package app.floatwindow

import app.service.FloatWindowService
import kotlinx.coroutines.CoroutineScope
import app.solvoza.observeVm
import kotlinx.coroutines.flow.collect

class FloatCommandJob(
    val host: FloatWindowService,
    val vmId: Int,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> host.sdkClient.observeState(vmId).collect()
            else -> host.repository.observeVm(vmId).collect()
        }
    }
}
