@file:JvmName("InstallEngines")

package app.install

import com.galtator.plus.core.vmsdk.internal.VmSdkHandle
import com.galtator.plus.core.vmsdk.internal.clientFor
import com.galtator.sdk.VMOSEngineClient
import kotlinx.coroutines.withContext

/**
 * The engine client an install on VM [vmId] runs through, looked up on the engine's dispatcher: with
 * [requireRunning], the running VM's client (throws when the VM is not running or has no uuid), else the VM's
 * client or null when it has none (InstallDeps.awaitEngine's one step).
 */
suspend fun lookupEngine(deps: InstallDeps, vmId: Int, requireRunning: Boolean): VMOSEngineClient? {
    val engine: VmSdkHandle = deps.engineController.engine
    return withContext(engine.dispatcher) {
        if (requireRunning) engine.clientFor(vmId).first else VmSdkHandle.engineClientOf(engine, vmId)
    }
}
