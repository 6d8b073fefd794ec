package app.device.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.screen.getIssueRes
import com.galtator.gcb.R
import device.CarrierOption
import device.profile.Carrier
import device.profile.CustomGpuProfile
import device.profile.CustomModelProfile
import device.profile.DeviceFormatRule
import device.profile.DeviceInfo
import device.profile.NetworkValue

/*
 * The device-info form's section parts (the Java content lambdas hand on to these): an option
 * row's body, a section's options with its custom entry, and the custom entry's save.
 */

/** The raw keyboard types FormFields takes (Compose's KeyboardType.Text and Number). */
private const val TEXT_KEYS = 1
private const val NUMBER_KEYS = 3

/** An option row's body: its icon, title and the optional trailing label. */
@Composable
fun OptionRowBody(icon: Painter?, title: String, index: Int, tertiaryLabel: String?, tertiarySelected: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        if (icon != null) Icon(icon, null, Modifier.size(24.dp))
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        if (tertiaryLabel != null) {
            Text(
                tertiaryLabel, style = MaterialTheme.typography.labelMedium,
                color = if (tertiarySelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/** The selection a custom entry saves: 0 a carrier, 1 a country, 2 a GPU, 3 a device model. */
fun customSelection(field: FormFieldState, kind: Int): Any = when (kind) {
    0 -> SelectCarrier(CarrierOption(Carrier(field.getFirst().trim(), field.getSecond().trim())))
    1 -> SelectCountry(field.getFirst().trim().uppercase())
    2 -> SelectGpu(CustomGpuProfile(field.getFirst().trim(), field.getSecond().trim()))
    else -> SelectModel(CustomModelProfile(field.getFirst().trim(), field.getSecond().trim(), (field.displayName.value as String?)?.trim()?.ifEmpty { null }))
}

/** A custom entry's save: its format issue, and the save button (enabled without an issue); nothing while a listed option is chosen. */
@Composable
fun CustomSave(issue: DeviceFormatRule?, field: FormFieldState, onEvent: (Any?) -> Any?, kind: Int) {
    if (!field.isCustom) return
    if (issue != null) {
        Text(stringResource(getIssueRes(issue)), Modifier.padding(16.dp, 4.dp), color = MaterialTheme.colorScheme.error)
    }
    DeviceInfoComposablesKt.SaveButton(issue == null, ya.a_2 { onEvent(customSelection(field, kind)); Unit }, v0.f0_2.w(currentComposer), 0)
}

/** A section's listed options (0 the country's carriers, 1 the GPU presets), then its custom entry and, when chosen, its fields. */
@Composable
fun OptionList(
    options: List<*>, field: FormFieldState, issue: DeviceFormatRule?, state: DeviceInfoUiState, info: DeviceInfo?, onEvent: (Any?) -> Any?, kind: Int,
) {
    val composer = v0.f0_2.w(currentComposer)
    options.forEachIndexed { index, option ->
        if (kind == 0) {
            val carrier = (option as CarrierOption).carrier
            val selected = !field.isCustom && info?.carrier?.code == carrier.code
            DeviceInfoComposablesKt.OptionRow(
                selected, null, carrier.name, "deviceinfo.carrier.${carrier.code}", carrier.code, selected, index, state.editable,
                ya.a_2 { onEvent(SelectCarrier(option)); Unit }, composer, 0, 0,
            )
        } else {
            val preset = option as Triple<*, *, *>
            val profile = preset.first as NetworkValue
            val tag = preset.third as String
            val title = stringResource(
                when (tag) {
                    "host" -> R.string.core_ui_deviceinfo_gpu_host
                    "follow_model" -> R.string.core_ui_deviceinfo_gpu_follow_model
                    else -> R.string.core_ui_deviceinfo_gpu_high_fps
                }
            )
            DeviceInfoComposablesKt.OptionRow(
                !field.isCustom && info?.gpu == profile, preset.second as Painter?, title, "deviceinfo.gpu.$tag", null, false, index,
                state.editable, ya.a_2 { onEvent(SelectGpu(profile)); Unit }, composer, 0, 0,
            )
        }
    }
    DeviceInfoComposablesKt.CustomOption(field, if (kind == 0) "deviceinfo.carrier.custom" else "deviceinfo.gpu.custom", composer, 0)
    if (field.isCustom) {
        if (kind == 0) {
            DeviceInfoComposablesKt.FormFields(
                field, stringResource(R.string.core_ui_deviceinfo_field_carrier), stringResource(R.string.core_ui_deviceinfo_carrier_code),
                issue, TEXT_KEYS, NUMBER_KEYS, null, composer, 0, 0,
            )
        } else {
            DeviceInfoComposablesKt.FormFields(
                field, stringResource(R.string.core_ui_deviceinfo_gpu_vendor), stringResource(R.string.core_ui_deviceinfo_gpu_renderer),
                issue, TEXT_KEYS, TEXT_KEYS, null, composer, 0, 0,
            )
        }
    }
}

/** A section whose only choice is a typed entry: 0 the country (its ISO code), 1 the device model (brand, model, display name). */
@Composable
fun TypedSection(field: FormFieldState, issue: DeviceFormatRule?, kind: Int) {
    val composer = v0.f0_2.w(currentComposer)
    if (kind == 0) {
        DeviceInfoComposablesKt.FormFields(
            field, stringResource(R.string.core_ui_deviceinfo_field_country), "", issue, TEXT_KEYS, TEXT_KEYS,
            null, composer, 0, 0,
        )
    } else {
        DeviceInfoComposablesKt.FormFields(
            field, stringResource(R.string.core_ui_deviceinfo_model_brand), stringResource(R.string.core_ui_deviceinfo_model_name), issue,
            TEXT_KEYS, TEXT_KEYS, stringResource(R.string.core_ui_deviceinfo_display_name), composer, 0, 0,
        )
    }
}
