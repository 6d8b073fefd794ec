@file:Suppress("UNUSED_PARAMETER")

package deviceinfo

import app.deviceinfo.DeviceInfoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** A flow body of the device-info page (kind 0): the VM's identity, read once. */
class DeviceInfoBlocks(private val viewModel: DeviceInfoViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        check(kind == 0) { "device info block kind $kind" }
        collector.emit((viewModel.deviceInfoRepository as app.vm2.VmDeviceInfoProvider).loadDeviceInfo(viewModel.vmId))
    }
}
