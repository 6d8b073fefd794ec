package app.activation2

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galtator.gcb.R

/**
 * Under the pair-code field: why pairing can't start yet ([status], null when it can), and the pair button,
 * which sends [ActivationEvent.Refresh] (the view model pairs with the typed code).
 */
@Composable
fun PairAction(onEvent: (Any?) -> Any?, state: VmActivationUiState, status: String?) {
    if (status != null) {
        Text(status)
    }
    Button(
        onClick = { onEvent(ActivationEvent.Refresh) },
        enabled = state.canSubmitPairCode(),
        modifier = Modifier.testTag("activation.pair"),
    ) {
        Text(stringResource(R.string.feature_vmactivation_pair_action))
    }
}
