package app.coroutines

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import app.vm.control.VmActionRunner
import app.vmlist2.DisplayHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A back press on an interactive VM card preview (PreviewJob): the back key goes to the VM (VmActionRunner's key
 * dispatch, on the host's execution context). Should the preview have stopped being interactive before the press
 * runs, the callback stands aside and the press goes on to the screen.
 */
class FileBackupTask(
    private val host: DisplayHost,
    private val vmId: Int,
    private val callback: OnBackPressedCallback,
    private val dispatcher: OnBackPressedDispatcher,
    private val active: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (active.value != true) {
            callback.isEnabled = false
            dispatcher.onBackPressed()
            return
        }
        withContext(host.executionContext ?: Dispatchers.Default) { VmActionRunner(host, vmId).invoke(null) }
    }
}
