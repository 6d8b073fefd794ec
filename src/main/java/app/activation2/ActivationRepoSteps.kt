package app.activation2

import app.gallarel.TransferContinuation
import app.vm.model.ActivationState
import app.vm2.ActivationRepo
import app.vm2.currentState
import kotlinx.coroutines.flow.flow

/** The activation state ([currentState]) under the name the view model's load reads it by. */
internal suspend fun ActivationRepo.readState(): ActivationState = currentState()

/**
 * Pairs with wireless debugging by [code] and raises the phantom process limit (the pairing flow,
 * [TransferContinuation] kind 5), publishing each step to [ActivationRepo.progress].
 */
internal suspend fun ActivationRepo.pairAndActivate(code: String) {
    flow<Any> { TransferContinuation(this@pairAndActivate, code, 5).invoke(this) }.collect { publish(it) }
}
