package storage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galtator.gcb.R
import com.galtator.plus.core.vmsdk.internal.SettingsSummary
import common.SettingSwitchRow
import management.ManagementEvent
import synotix.SetHostSdCard
import ui.SectionTitle

/** The VM's shared storage: whether the host's SD card is linked into it (while the host has one). */
@Composable
fun StorageSection(summary: SettingsSummary, onEvent: (ManagementEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().testTag("management.storage")) {
        SectionTitle(R.string.core_ui_settings_section_sharing)
        SettingSwitchRow(R.string.core_ui_settings_sharing_host_sdcard, R.string.core_ui_settings_sharing_host_sdcard_desc,
            summary.hostSdCardLinked, summary.enabled && summary.hostSdCardAvailable, "management.host-sdcard") { onEvent(SetHostSdCard(it)) }
    }
}
