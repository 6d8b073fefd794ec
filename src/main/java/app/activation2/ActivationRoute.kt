package app.activation2

import androidx.compose.runtime.Composable
import app.boot.ActivationAction
import com.galtator.plus.core.vmsdk.internal.ActivationScreens
import com.galtator.plus.core.vmsdk.internal.screenViewModel

/**
 * The activation route (vm_activation; ComposeContentAdapter kind 0 reaches it as
 * VmSupportUtils.ActivationRoute): the activation screen with [viewModel], or the destination's own
 * view model when none is given. [onBack] is the graph's task for a start that waits on the activation;
 * opened with none waiting (the home's readiness banner), its back is the route's own [action].
 */
@Composable
internal fun ActivationRoute(action: ActivationAction, viewModel: ActivationViewModel?, onBack: (() -> Any?)?) {
    ActivationScreens.ActivationScreen(action, viewModel ?: screenViewModel(), onBack ?: action)
}
