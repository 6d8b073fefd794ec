@file:Suppress("UNUSED_PARAMETER")

package com.galtator.plus.core.vmsdk.internal

import app.plugin.PluginsViewModel
import com.galtator.logger.VMOSLogger
import device.profile.DeviceInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The device-keyed plugin list's failure handler: a cancellation goes on; a failure is logged and the list is empty. */
class PluginErrorHandler(
    private val viewModel: PluginsViewModel,
    private val deviceKey: String,
    private val device: DeviceInfo?,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (error is java.util.concurrent.CancellationException) throw error
        VMOSLogger.et("Plugins", "plugin list read failed vmId=%s device=%s", viewModel.vmId, deviceKey, error)
        collector.emit(emptyList<Any?>())
    }
}
