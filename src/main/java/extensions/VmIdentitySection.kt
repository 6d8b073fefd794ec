package extensions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galtator.gcb.R
import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.SpacingDp
import management.ManagementEvent
import management.ManagementUiState
import ui.SectionTitle

/** The VM's identity: its id, which a long press copies. */
@Composable
fun VmIdentitySection(vmId: String, @Suppress("UNUSED_PARAMETER") state: ManagementUiState, @Suppress("UNUSED_PARAMETER") onEvent: (ManagementEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().testTag("management.identity")) {
        SectionTitle(R.string.core_ui_settings_section_identity)
        Text(
            vmId,
            modifier = Modifier.padding(horizontal = SpacingDp.md, vertical = SpacingDp.sm).copyOnLongPress(vmId, onCopied = {}),
            color = AppTheme.colors.textPrimary,
            style = AppTypography.mono,
        )
    }
}
