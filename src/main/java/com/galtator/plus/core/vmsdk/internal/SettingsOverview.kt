package com.galtator.plus.core.vmsdk.internal

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.home.screen.StatusLabel
import app.permission2.DeviceInfoSummary
import com.galtator.gcb.R
import common.TrailingChevron
import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.SpacingDp
import management.ManagementEvent
import management.ManagementUiState

/** The VM settings' head: the VM's status, and the note while a change waits for its restart. */
@Composable
fun SettingsOverview(state: ManagementUiState, @Suppress("UNUSED_PARAMETER") onEvent: (ManagementEvent) -> Unit, @Suppress("UNUSED_PARAMETER") scrollState: ScrollState) {
    Column(modifier = Modifier.fillMaxWidth().padding(SpacingDp.md).testTag("management.overview")) {
        StatusLabel(state.status)
        if (state.restartPending) {
            Text(stringResource(R.string.feature_synotix_restart_required), color = AppTheme.colors.textSecondary, style = AppTypography.caption)
        }
    }
}

/** The entry that opens the device-info editor: the profile's model and IMEI, marked while changes wait to be saved. */
@Composable
fun DeviceInfoEntry(info: DeviceInfoSummary?, onClick: () -> Unit, hasPendingChanges: Boolean, enabled: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = SpacingDp.md, vertical = SpacingDp.sm).testTag("management.device-info"),
        horizontalArrangement = Arrangement.spacedBy(SpacingDp.sm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(info?.modelName ?: stringResource(R.string.core_ui_text_device_info_unavailable), color = AppTheme.colors.textPrimary, style = AppTypography.body)
            info?.imei?.let { Text(stringResource(R.string.core_ui_settings_imei, it), color = AppTheme.colors.textSecondary, style = AppTypography.caption) }
            if (hasPendingChanges) {
                Text(stringResource(R.string.core_ui_settings_pending_save), color = AppTheme.colors.accent, style = AppTypography.caption)
            }
        }
        TrailingChevron()
    }
}

/** What the storage section shows of the VM's settings: whether the host's SD card is shared, and whether it can be. */
class SettingsSummary(@JvmField val hostSdCardLinked: Boolean, @JvmField val hostSdCardAvailable: Boolean, @JvmField val enabled: Boolean)

/** The storage section's part of [state]. */
fun settingsSummary(state: ManagementUiState): SettingsSummary =
    SettingsSummary(state.hostSdCardLinked, state.hostSdCardAvailable, !state.deleting)
