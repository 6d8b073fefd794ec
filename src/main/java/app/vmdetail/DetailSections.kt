package app.vmdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.vm.model.VmInstance
import com.galtator.gcb.R

/*
 * Pieces of the VM detail's management tab that its Java composables call through their holders
 * (app.vmos.ui.UiHelpers.InstanceInfoSection, ErrorHelper.showDialog).
 */

/** The instance's system: its system name, Android version and ROM version, those it has. */
@Composable
fun InstanceInfoSection(instance: VmInstance) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("vm_detail.info")) {
        Text(stringResource(R.string.feature_vmdetail_overview_system), style = MaterialTheme.typography.labelMedium)
        Text(listOfNotNull(instance.systemName, instance.androidVersion, instance.romVersion).joinToString(" · "),
            Modifier.testTag("vm_detail.info.system"))
    }
}

/**
 * A message with its action in a band (the restart-required band: the message and "restart now"); a second
 * action shows when [dismiss] and [onDismiss] are given, a [title] above the message when given.
 */
@Composable
fun MessageBand(
    message: String,
    confirm: String,
    onConfirm: () -> Any?,
    dismiss: String?,
    onDismiss: (() -> Any?)?,
    title: String?,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("message_band")) {
        if (title != null) Text(title, style = MaterialTheme.typography.titleSmall)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(message, Modifier.weight(1f))
            if (dismiss != null && onDismiss != null) {
                TextButton(onClick = { onDismiss() }) { Text(dismiss) }
            }
            TextButton(onClick = { onConfirm() }, Modifier.testTag("message_band.confirm")) { Text(confirm) }
        }
    }
}

/**
 * The settings section: the name row (edit icon, label, the VM's name), clickable with its chevron when [onClick]
 * is given (ManagementScreen passes none when read-only).
 */
@Composable
fun SettingsSection(instance: VmInstance, onClick: (() -> Any?)?) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("settings.name")) {
        val rowModifier = if (onClick != null) Modifier.clickable { onClick() } else Modifier
        Row(rowModifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(painterResource(R.drawable.core_designsystem_ic_edit), contentDescription = null)
            Text(stringResource(R.string.feature_vmdetail_name))
            Text(instance.name ?: "", Modifier.weight(1f).testTag("settings.name.value"), maxLines = 1)
            if (onClick != null) Text("›")
        }
    }
}

/** [style]'s font size, packed as the release build reads it (OverviewContent's auto-size upper bound). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun packedFontSize(style: TextStyle): Long = style.fontSize.packedValue
