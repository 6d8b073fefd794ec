// The dialog ActionRunner kind 4 restarts (three actions), through dialogs.ActionDialogs.
package dialogs

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galtator.gcb.R

/**
 * The float window's close dialog, with the window's own strings for its actions: cancel ([onDismiss], also on a
 * dismiss), back to the app's home ([onHome]) or power the VM off ([onPowerOff]).
 */
@Composable
fun FloatCloseDialog(onDismiss: () -> Unit, onHome: () -> Unit, onPowerOff: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag("solvoza.float.close-dialog"),
        title = { Text(stringResource(R.string.feature_solvoza_float_close)) },
        confirmButton = {
            Row {
                TextButton(onClick = onHome) { Text(stringResource(R.string.feature_solvoza_float_home)) }
                TextButton(onClick = onPowerOff) { Text(stringResource(R.string.feature_solvoza_action_power_off)) }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.feature_solvoza_float_cancel)) } },
    )
}
