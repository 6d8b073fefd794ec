package app.service

import app.env.FloatEnvironment
import app.vm2.VmRepository
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade

/** The float service's environment, with the engine and the VM repository it holds typed. */
class FloatWindowService(val environment: FloatEnvironment) {
    val sdkClient: VmEngineFacade get() = environment.engine as VmEngineFacade
    val repository: VmRepository get() = environment.repository as VmRepository
}
