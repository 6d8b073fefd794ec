@file:JvmName("ErrorContentKt")

package app.ui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galtator.gcb.R
import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.SpacingDp

/** A failed load: its [message] in the middle, with a retry button when [onRetry] is given. */
@Composable
fun ErrorContent(message: String, modifier: Modifier?, detail: String?, onRetry: (() -> Any?)?) {
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(SpacingDp.xl),
        verticalArrangement = Arrangement.spacedBy(SpacingDp.sm, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(message, color = AppTheme.colors.textPrimary, style = AppTypography.title)
        detail?.let { Text(it, color = AppTheme.colors.textSecondary, style = AppTypography.body) }
        if (onRetry != null) {
            TextButton(onClick = { onRetry() }, modifier = Modifier.testTag("error.retry")) { Text(stringResource(R.string.core_ui_action_retry)) }
        }
    }
}
