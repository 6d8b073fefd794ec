package app.vmdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The settings draft action bar's parts: the cancel button and the reason a save is blocked. */
object DraftActionWidgets {
    @JvmStatic
    @Composable
    fun DraftCancelButton(label: String, onCancel: () -> Any?, modifier: Modifier, enabled: Boolean) {
        OutlinedButton(onClick = { onCancel() }, modifier = modifier, enabled = enabled) { Text(label) }
    }

    @JvmStatic
    @Composable
    fun DraftSaveBlockReason(messageRes: Int, testTag: String) {
        Text(
            stringResource(messageRes), Modifier.padding(horizontal = 16.dp, vertical = 4.dp).testTag(testTag),
            color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall,
        )
    }
}
