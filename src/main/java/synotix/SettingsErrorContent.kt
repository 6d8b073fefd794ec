package synotix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galtator.gcb.R

/** The VM settings page when its settings could not be read: the error and a retry that runs [onRetry]. */
@Composable
fun SettingsErrorContent(onRetry: () -> Any?) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp).testTag("settings.read-error"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.feature_vmdetail_read_error), color = MaterialTheme.colorScheme.error)
        TextButton(onClick = { onRetry() }, Modifier.testTag("settings.retry")) { Text(stringResource(R.string.core_ui_action_retry)) }
    }
}
