@file:JvmName("StartupHostKt")

package root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.boot.DispatchOnce
import app.boot.EnterVm
import app.boot.StartupNavigationState
import app.boot.StartupPreflightController
import app.boot.StartupPreflightRequest
import app.boot.StartupPreflightViewModel
import app.boot.StartupRequest
import app.boot.StartupViewModel
import app.floatwindow.ComposeLambda
import app.preflight.runPreflightGate
import kotlinx.coroutines.flow.update

/**
 * Starts the VMs the app content asks for. A start offered to [preflight] (the list's card actions
 * hand a VM id and whether to restart) runs its checks while it is pending (runPreflightGate, with its
 * dialogs); once they pass, ComposeLambda kind 9 hands it on: a dispatched request it carries begins, else
 * the startup view model starts or restarts the VM. The view model's effect is then acted on once: a
 * dispatched enter opens the VM's display (ComposeLambda kind 8: [onRecoverScreen] with the start's recovery
 * record, MainActivity's launchRecoverableScreen), a dispatched start or restart begins (beginRequest).
 */
@Composable
fun StartupHost(
    viewModel: StartupViewModel,
    preflight: StartupPreflightController,
    onEnter: (Any?) -> Unit,
    onRecoverScreen: (Any?) -> Unit,
) {
    val pending = preflight.currentRequest()
    if (pending != null) {
        val checks: StartupPreflightViewModel = viewModel()
        val onPassed = remember(preflight, viewModel) {
            ComposeLambda(preflight, { request: Any? -> viewModel.beginRequest(request as StartupRequest) }, viewModel, 9)
        }
        // Cancelling, or leaving for an upgrade, drops the pending start.
        val dismiss = { preflight.pendingState.value = null; pending.onCancelled?.a(); Unit }
        runPreflightGate(pending, { checked: StartupPreflightRequest -> onPassed.invoke(checked) }, dismiss, checks, { dismiss() }, dismiss)
    }
    val state by viewModel.state.collectAsState()
    val effect = (state as StartupNavigationState).effect
    LaunchedEffect(effect) {
        if (effect !is DispatchOnce) return@LaunchedEffect
        // The effect is taken first (40 keeps progress and the identity failure): the recovery record and
        // the begin are made only while no effect is pending.
        viewModel.stateFlow.update { StartupNavigationState.copyWith(it as StartupNavigationState, null, 40) }
        if (effect.request.intent is EnterVm) {
            ComposeLambda(onRecoverScreen, onEnter, viewModel, 8).invoke(effect.request)
        } else {
            viewModel.beginRequest(effect.request)
        }
    }
}
