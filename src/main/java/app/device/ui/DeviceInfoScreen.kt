@file:Suppress("UNCHECKED_CAST")

package app.device.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.deviceinfo.DeviceInfoViewModel
import app.home.screen.getDeviceInfoLabelRes
import app.home.screen.getIssueRes
import com.galtator.gcb.R
import device.profile.DeviceInfo
import device.profile.DeviceProperty
import vm.settings.InfoValue

/** The device-info page's parts: its sections, its rows and its action bar. */
object DeviceInfoScreen {
    /** The page body once the identity is loaded: the save bar (EventSave), the sections, the open sheet and the open edit's dialog. */
    @JvmStatic
    @Composable
    fun content(info: DeviceInfo, uiState: DeviceInfoUiState, onAction: (Any?) -> Any?, scrollState: ScrollState) {
        if (uiState.editable) actionsBar { onAction(deviceinfo.EventSave.INSTANCE) }
        deviceInfoList(info, uiState, onAction, scrollState)
        uiState.edit?.let { editDialog(it, info, onAction, currentComposer, 0) }
    }

    /** The sections of the device-info form in a scrolling column, the open sheet over them. */
    @JvmStatic
    @Composable
    fun deviceInfoList(info: DeviceInfo, uiState: DeviceInfoUiState, onEvent: (Any?) -> Any?, scrollState: ScrollState) {
        val composer = v0.f0_2.w(currentComposer)
        val event = ya.c_2.of(onEvent)
        // A section's options scroll in a weighted column (made for its sheet's bounded height): in this scrolling list it
        // gets no height unless the section takes its content's.
        val section = Modifier.height(IntrinsicSize.Max)
        Column(Modifier.fillMaxWidth().verticalScroll(scrollState).testTag("deviceinfo.list")) {
            DeviceInfoComposablesKt.ModelSection(uiState, event, section, composer, 0)
            DeviceInfoComposablesKt.GpuSection(uiState, event, section, composer, 0)
            DeviceInfoComposablesKt.NetworkSection(uiState, event, section, composer, 0)
            DeviceInfoComposablesKt.CountrySection(uiState, event, section, composer, 0)
            DeviceInfoComposablesKt.CarrierSection(uiState, event, section, composer, 0)
            DeviceInfoComposablesKt.LanguageSection(uiState, event, section, composer, 0)
            for (property in listOf(DeviceProperty.Imei, DeviceProperty.Serial, DeviceProperty.Phone, DeviceProperty.Iccid, DeviceProperty.Imsi)) {
                deviceInfoEntry(info, uiState, property, null, onEvent, uiState.editable, uiState.edit?.field == property)
            }
        }
        DeviceInfoComposablesKt.DeviceInfoSheet(uiState, event, composer, 0)
    }

    /** One typed field of the identity: its label and value; a tap opens its edit. */
    @JvmStatic
    @Composable
    fun deviceInfoEntry(
        info: DeviceInfo, state: DeviceInfoUiState, property: DeviceProperty, icon: Painter?, onEvent: (Any?) -> Any?,
        enabled: Boolean = true, selected: Boolean = false,
    ) {
        val edit = state.edit?.takeIf { it.field == property }
        Row(
            Modifier.fillMaxWidth().clickable(enabled) { onEvent(EditField(property)) }.padding(16.dp, 12.dp)
                .testTag("deviceinfo.field.${property.name}"),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) Icon(icon, null, Modifier.size(24.dp))
            Column(Modifier.weight(1f)) {
                Text(stringResource(getDeviceInfoLabelRes(property)), style = MaterialTheme.typography.bodyMedium)
                Text(
                    edit?.draft ?: DeviceInfoViewModel.valueOf(info, property).orEmpty(),
                    style = MaterialTheme.typography.bodySmall,
                    color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                )
                edit?.issues?.firstOrNull()?.let {
                    Text(stringResource(getIssueRes(it as device.profile.DeviceFormatRule)), color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }

    /** A row of the device-info page: an icon, its title and value; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun infoRow(
        painter: Painter?, title: String, value: String?, infoValue: InfoValue?, state: DeviceInfoUiState,
        enabled: Boolean = true, active: Boolean = false, onClick: () -> Unit = {},
    ) {
        Row(
            Modifier.fillMaxWidth().clickable(enabled && state.editable, onClick = onClick).padding(16.dp, 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (painter != null) Icon(painter, null, Modifier.size(24.dp))
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            Text(
                value.orEmpty(), style = MaterialTheme.typography.bodySmall,
                color = if (active) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }

    /** The page's action bar: one save action. */
    @JvmStatic
    @Composable
    fun actionsBar(onSave: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onSave, modifier = Modifier.testTag("deviceinfo.save")) {
                Text(stringResource(R.string.core_ui_action_save))
            }
        }
    }
}
