package app.activation

import app.cursor.DeviceProbe
import app.vm.model.ActivationState
import app.vm2.ActivationRepo
import kotlinx.coroutines.CoroutineScope

/**
 * The activation state's load, as the VM list runs it on the repository's dispatcher
 * (BackgroundVerifyLambda mode 0): the repository's device probe (DeviceProbe, ActivationRepo form).
 */
class ActivationLoadTask(
    private val repository: ActivationRepo,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> ActivationState {
    override suspend fun invoke(scope: CoroutineScope): ActivationState =
        DeviceProbe(repository, null).invoke(scope) as ActivationState
}
