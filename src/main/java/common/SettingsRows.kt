package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galtator.gcb.R
import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.SpacingDp
import management.ManagementEvent
import management.ManagementUiState

/** The chevron at a row's end that says the row opens more. */
@Composable
fun TrailingChevron(modifier: Modifier = Modifier) {
    Icon(painterResource(R.drawable.core_designsystem_ic_chev), contentDescription = null, modifier = modifier, tint = AppTheme.colors.textSecondary)
}

/** A setting that is on or off: its title, its description below, and a switch. */
@Composable
fun SettingSwitchRow(titleRes: Int, descriptionRes: Int, checked: Boolean, enabled: Boolean, testTag: String, onChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingDp.md, vertical = SpacingDp.sm).testTag(testTag),
        horizontalArrangement = Arrangement.spacedBy(SpacingDp.sm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(stringResource(titleRes), color = AppTheme.colors.textPrimary, style = AppTypography.body)
            Text(stringResource(descriptionRes), color = AppTheme.colors.textSecondary, style = AppTypography.caption)
        }
        Switch(checked = checked, onCheckedChange = onChange, enabled = enabled)
    }
}

/** The settings' foot: a note while a change waits for the VM's restart (shown when [isExpanded]). */
@Composable
fun SettingsFooter(state: ManagementUiState, @Suppress("UNUSED_PARAMETER") onEvent: (ManagementEvent) -> Unit, isExpanded: Boolean) {
    if (state.restartPending && isExpanded) {
        Text(
            stringResource(R.string.feature_synotix_restart_required),
            modifier = Modifier.fillMaxWidth().padding(SpacingDp.md).testTag("management.restart-required"),
            color = AppTheme.colors.textSecondary,
            style = AppTypography.caption,
        )
    }
}
