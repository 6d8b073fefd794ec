@file:JvmName("VmHelpers")

package app.preflight

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.Dialog
import app.activation2.SolvoZaContent2
import app.boot.HeatWarning
import app.boot.PreflightFailed
import app.boot.ResourcesLow
import app.boot.RomUpgradeRequired
import app.boot.SolvoZaContent
import app.boot.StartupPreflightRequest
import app.boot.StartupPreflightViewModel
import app.boot.StorageBlocked
import app.solvoza.ComposeContentLambda
import designsystem.SpacingDp
import kotlinx.coroutines.CoroutineScope

/**
 * The boot preflight's gate for [request] (StartupPipelineStep is its restart): the checks start
 * when the request is shown (q_2 kind 12), a passed check hands the request to [onReady] (q_2 kind
 * 13), and each finding shows its dialog: low resources and heat may be continued past (the view
 * model checks again with the warnings off), a failed check may be continued with the request,
 * critical storage only cancelled, and a ROM or client upgrade opened ([onRomUpgrade] with the
 * request's payload, [onClientUpgrade]) or cancelled. Cancelling runs [onCancel]. The dialogs' bodies take the
 * app-side composer (v0.f0_2).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun runPreflightGate(
    request: StartupPreflightRequest,
    onReady: (StartupPreflightRequest) -> Unit,
    onCancel: () -> Unit,
    viewModel: StartupPreflightViewModel,
    onRomUpgrade: (Any?) -> Unit,
    onClientUpgrade: () -> Unit,
) {
    LaunchedEffect(request, block = androidx.lifecycle.q_2(viewModel, request, null, 12) as suspend CoroutineScope.() -> Unit)
    val state = viewModel.state.collectAsState()
    val currentOnReady = rememberUpdatedState(onReady)
    LaunchedEffect(state.value, block = androidx.lifecycle.q_2(state, ya.c_2 { currentOnReady.value(it as StartupPreflightRequest) }, null, 13)
        as suspend CoroutineScope.() -> Unit)
    val cancel = ya.a_2 { onCancel() }
    val body: Any? = when (val s = state.value) {
        is ResourcesLow -> SolvoZaContent2(s, cancel, viewModel, 2)
        is HeatWarning -> SolvoZaContent2(s, cancel, viewModel, 3)
        PreflightFailed -> SolvoZaContent2(cancel, request, ya.c_2 { currentOnReady.value(it as StartupPreflightRequest) }, 4)
        is StorageBlocked -> ComposeContentLambda(s, 3, cancel)
        is RomUpgradeRequired -> SolvoZaContent(s, ya.a_2 { onClientUpgrade() }, cancel, ya.c_2 { onRomUpgrade(it) }, 0)
        else -> null
    }
    if (body != null) {
        VmDialogHost(onCancel) { (body as Function3<ColumnScope, Any?, Any?, Any?>).invoke(this, v0.f0_2.w(currentComposer), 0) }
    }
}

/** A preflight dialog: its body in a column on the dialog's surface; dismissing it cancels. */
@Composable
private fun VmDialogHost(onDismiss: () -> Unit, body: @Composable ColumnScope.() -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(modifier = Modifier.testTag("startup-preflight.dialog")) {
            Column(modifier = Modifier.padding(SpacingDp.lg), content = body)
        }
    }
}
