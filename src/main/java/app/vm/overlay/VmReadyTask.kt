/*
 * Runs one of four suspend jobs picked by variant, and startMillis serves as a time, a request
 * token or a request id depending on the job. The DeviceInfoViewModel constructor selects variant
 * 3, which falls into the else branch, and the ready-state constructor selects 2. Variant 0
 * forwards a time to a dispatcher, 1 loads VM details, 2 marks a page ready, and the last fetches
 * an SSID.
 */
package app.vm.overlay

import android.os.SystemClock
import app.device.ui.DeviceInfoKey
import app.device.ui.SsidLoaded
import app.device.ui.copy
import app.device.ui.selectedKey
import app.deviceinfo.DeviceInfoViewModel
import app.state.MutableStateHolder
import app.vm2.VmDeviceInfoProvider
import app.vm2.VmInfoLambda
import app.vmdetail.VmDetailCollector
import app.vmdetail.VmDetailViewModel
import app.vmdetail.copy
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class VmReadyTask private constructor(val variant: Int, val payload: Any?, val startMillis: Long, val enabled: Boolean, var label: Int) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: DeviceInfoViewModel, startMillis: Long, enabled: Boolean) : this(3, viewModel, startMillis, enabled, 0)

    // For this variant, label carries the vm id that is logged once the page is ready.
    constructor(enabled: Boolean, label: Int, startMillis: Long, readyState: MutableStateHolder<Boolean>) : this(2, readyState, startMillis, enabled, label)

    constructor(enabled: Boolean, payload: Any?, startMillis: Long, variant: Int) : this(variant, payload, startMillis, enabled, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val host = payload as DispatcherHost
                if (this.enabled) {
                    // enabled decides which of the two arguments receives startMillis, and the
                    // other argument is passed as zero.
                    host.dispatcher.dispatch(startMillis, 0L)
                } else {
                    host.dispatcher.dispatch(0L, startMillis)
                }
            }

            1 -> {
                val viewModel = payload as VmDetailViewModel
                val transientState = viewModel.transientState
                val requestTokens = viewModel.requestTokens
                val vmId = viewModel.vmId
                val storage = viewModel.vmRepository
                try {
                    // enabled chooses a reload over a load, and each emission goes to a
                    // VmDetailCollector tagged with startMillis.
                    val flow = if (enabled) storage.reload(vmId) else storage.load(vmId)
                    flow.collect(VmDetailCollector(viewModel, startMillis))
                } finally {
                    // Only the latest request clears the loading flag.
                    if (requestTokens.isLatest(startMillis)) {
                        transientState.update { it.copy(loading = false) }
                    }
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val readyState = payload as MutableStateHolder<Boolean>
                // Checking the current value makes the log fire only once, even if the task runs
                // again.
                if (enabled && !readyState.value) {
                    readyState.value = true
                    VMOSLogger.dt("VmManagement", "management page ready vmId=%s elapsedMs=%s", label, SystemClock.elapsedRealtime() - startMillis)
                }
            }

            else -> {
                val viewModel = payload as DeviceInfoViewModel
                val uiState = viewModel.uiState
                val provider = viewModel.deviceInfoRepository as VmDeviceInfoProvider
                // The SSID is fetched on the provider's dispatcher and may be null.
                val ssid = withContext(provider.dispatcher, VmInfoLambda(2, null, provider) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as String?
                val requestId = viewModel.requestId
                // The result is applied only if no newer request has replaced requestId and
                // WIFI_SSID is still selected, so a slow fetch cannot overwrite newer state.
                if (startMillis == requestId && uiState.value.selectedKey == DeviceInfoKey.WIFI_SSID) {
                    uiState.update { it.copy(hostWifiSsid = ssid) }
                    if (enabled && ssid != null) {
                        viewModel.onEvent(SsidLoaded)
                    }
                }
            }
        }
    }
}
