package com.galtator.plus.core.vmsdk.internal

import app.cursor.loadPluginStatuses
import app.vm.model.PluginStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

/** The engine's runtime reads of a VM, made on [dispatcher] (app/coroutines/SuspendBlock.kt kind 10). */
class VmRuntime(@JvmField val dispatcher: CoroutineDispatcher) {
    companion object {
        /** The engine's state of VM [vmId]'s plugins, one per kind (the plugin-status read of app/cursor). */
        @JvmStatic
        suspend fun screenState(vmId: Int): List<PluginStatus> = coroutineScope(loadPluginStatuses(vmId))
    }
}
