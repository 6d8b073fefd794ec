package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galtator.gcb.R
import common.SettingSwitchRow
import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.SpacingDp
import management.ManagementEvent
import management.ManagementUiState
import synotix.SetFullscreenDisplay
import synotix.SetHostWallpaper
import synotix.SetRotationLock
import ui.SectionTitle

/** The VM's display settings: fullscreen display, rotation lock and the host's wallpaper behind it. */
@Composable
fun DisplaySection(state: ManagementUiState, onEvent: (ManagementEvent) -> Unit) {
    val enabled = !state.deleting
    Column(modifier = Modifier.fillMaxWidth().testTag("management.display")) {
        SectionTitle(R.string.core_ui_settings_section_display)
        SettingSwitchRow(R.string.core_ui_settings_fullscreen_display, R.string.core_ui_settings_fullscreen_display_desc,
            state.fullscreenDisplay, enabled, "management.fullscreen") { onEvent(SetFullscreenDisplay(it)) }
        SettingSwitchRow(R.string.core_ui_settings_rotation_lock, R.string.core_ui_settings_rotation_lock_desc,
            state.rotationLocked, enabled, "management.rotation-lock") { onEvent(SetRotationLock(it)) }
        SettingSwitchRow(R.string.core_ui_settings_host_wallpaper, R.string.core_ui_settings_host_wallpaper_desc,
            state.hostWallpaper, enabled, "management.host-wallpaper") { onEvent(SetHostWallpaper(it)) }
    }
}

/** The VM's performance: its display's refresh rate out of the most it can take. */
@Composable
fun PerformanceSection(state: ManagementUiState, @Suppress("UNUSED_PARAMETER") onEvent: (ManagementEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().testTag("management.performance")) {
        SectionTitle(R.string.core_ui_settings_display_quality)
        Text(
            stringResource(R.string.core_ui_screen_refresh_value, state.refreshRate),
            modifier = Modifier.padding(horizontal = SpacingDp.md, vertical = SpacingDp.sm),
            color = AppTheme.colors.textPrimary,
            style = AppTypography.body,
        )
    }
}
