package app.activation2

import app.cursor.DeviceProbe
import app.gallarel.TransferContinuation
import app.vm.model.ActivationState
import app.vm2.ActivationRepo
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/** The activation state as the device probe reads it, on the repository's dispatcher. */
internal suspend fun ActivationRepo.readState(): ActivationState =
    withContext(dispatcher) { DeviceProbe(this@readState).invoke(null) as ActivationState }

/**
 * Pairs with wireless debugging by [code] and raises the phantom process limit (the pairing flow,
 * [TransferContinuation] kind 5), publishing each step to [ActivationRepo.progress].
 */
internal suspend fun ActivationRepo.verifyVersion(code: String) {
    flow<Any> { TransferContinuation(this@verifyVersion, code, 5).invoke(this) }.collect { publish(it) }
}
