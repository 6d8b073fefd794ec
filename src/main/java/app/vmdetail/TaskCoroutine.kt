package app.vmdetail

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 21 (SensorActionTask kind 5): once the batch action on [vmIds] is sent, [host] shows [message].
 */
class TaskCoroutine(
    private val host: SnackbarHostState,
    private val message: String,
    private val vmIds: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.showSnackbar(message)
    }
}
