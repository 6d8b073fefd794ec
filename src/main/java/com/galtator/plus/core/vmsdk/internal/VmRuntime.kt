package com.galtator.plus.core.vmsdk.internal

import com.galtator.sdk.VMOS
import com.galtator.model.VMOSStateInfo
import kotlinx.coroutines.CoroutineDispatcher

/** The engine's runtime reads of a VM, made on [dispatcher] (app/coroutines/SuspendBlock.kt kind 10). */
class VmRuntime(@JvmField val dispatcher: CoroutineDispatcher) {
    companion object {
        /** The engine's state of VM [vmId] (its screen and run state), or null when the engine has none. */
        @JvmStatic
        fun screenState(vmId: Int): VMOSStateInfo? = VMOS.get().getStateInfo(vmId)
    }
}
