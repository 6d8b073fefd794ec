@file:JvmName("CreateCards")

package app.vmcreate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.activation2.SolvoZaContent2
import app.floatwindow.ComposeLambda
import util.format.SizeAndDurationFormat
import com.galtator.gcb.R
import java.io.File

/**
 * The create form's image card once an image is picked (VmComposeUtils.ImageCreateCard): the picked local file (its
 * copy loading or failed) or the picked catalogue ROM with its Android version, and the "change" link, which sends
 * CreateVmRequest (the view model opens the image picker); while a create runs the link is off.
 */
@Composable
fun ImageCreateCard(state: VmCreateUiState, onEvent: ya.c_2) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            val rom = state.selectedRom
            val localName = state.localRomName ?: state.localRomPath?.let { File(it).name }
            when {
                state.localRomLoading -> Text(stringResource(R.string.feature_vmcreate_local_loading), Modifier.testTag("create.image.loading"))
                state.localRomError -> Text(stringResource(R.string.feature_vmcreate_local_error), color = MaterialTheme.colorScheme.error)
                localName != null -> Text(localName, style = MaterialTheme.typography.titleMedium)
                rom != null -> {
                    Text(rom.name, style = MaterialTheme.typography.titleMedium)
                    val version = rom.androidVersion
                    Text(
                        if (version.isNullOrBlank()) stringResource(R.string.feature_vmcreate_rom_label)
                        else stringResource(R.string.feature_vmcreate_rom_android_version, version),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
        TextButton(onClick = { onEvent.g(CreateVmRequest) }, enabled = !state.busy, modifier = Modifier.testTag("create.image.change")) {
            Text(stringResource(R.string.feature_vmcreate_image_change))
        }
    }
}

/**
 * The create form's system image section (VmComposeUtils.SystemImageSection): its title and, when the host lacks the
 * storage the picked image needs, the storage warning with the missing size.
 */
@Composable
fun SystemImageSection(state: VmCreateUiState) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(stringResource(R.string.feature_vmcreate_image_pick), style = MaterialTheme.typography.titleSmall)
        val shortfall = state.getStorageShortfall()
        if (shortfall != null) {
            Text(
                stringResource(R.string.feature_vmcreate_warn_storage, shortfall.shortfall),
                Modifier.testTag("create.warn.storage"),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * The create form's info card (UiHelpers.InfoCard): the name row, SolvoZaContent2 kind 13 (the edit icon, the label and
 * the text field tagged "create.name", done clearing the focus), each edit sent to [onEvent] as the form's [SetName].
 */
@Composable
fun InfoCard(name: String?, onEvent: ya.c_2) {
    val focusManager = LocalFocusManager.current
    val onNameChange = remember(onEvent) { ComposeLambda(ya.c_2 { text -> onEvent.g(SetName(text as String)) }, null, null, 30) }
    val row = SolvoZaContent2(focusManager as Any, onNameChange as Any, (name ?: "") as Any, 13)
    io.sentry.config.CardRow(content = { row.e(this, v0.f0_2.w(currentComposer), 0) })
}

/**
 * The image picker's catalogue page (VmSupportUtils.CatalogContent, shown for the catalogue tabs): a spinner while the
 * ROM catalogue loads, the retry hint when it failed, else one row per catalogue ROM (its name, Android version and
 * archive size; the picked one marked); a row sends SelectRom to the screen's event sink.
 */
@Composable
fun CatalogContent(state: VmCreateUiState, @Suppress("UNUSED_PARAMETER") source: RomSource, onEvent: ComposeLambda, modifier: Modifier) {
    Column(modifier.padding(vertical = 8.dp).testTag("create.catalog")) {
        when {
            state.catalogLoading && state.catalog.isEmpty() -> CircularProgressIndicator(Modifier.padding(16.dp).testTag("create.catalog.loading"))
            state.catalogError != null && state.catalog.isEmpty() ->
                Text(stringResource(R.string.core_ui_action_retry), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
            else -> for (item in state.catalog) {
                val rom = item as app.vm.model.RomCatalogEntry
                val picked = state.selectedRom?.romId == rom.romId
                Row(
                    Modifier.fillMaxWidth().clickable { onEvent.invoke(SelectRom(rom)) }.padding(16.dp).testTag("create.rom." + rom.romId),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(rom.name, style = MaterialTheme.typography.titleMedium, color = if (picked) MaterialTheme.colorScheme.primary else Color.Unspecified)
                        val version = rom.androidVersion
                        if (!version.isNullOrBlank()) {
                            Text(stringResource(R.string.feature_vmcreate_rom_android_version, version), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                    if (rom.recommended) Text(stringResource(R.string.feature_vmcreate_tag_recommended), style = MaterialTheme.typography.labelSmall)
                    Text(SizeAndDurationFormat.formatSize(rom.sizeBytes), Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/**
 * The image picker's local page (VmComposeUtils.LocalImagePicker): the hint, the picked file (its copy loading or
 * failed) and the button that asks for a file ([onLocalAction], the document picker).
 */
@Composable
fun LocalImagePicker(state: VmCreateUiState, onLocalAction: () -> Unit, enabled: Boolean) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.feature_vmcreate_local_hint), style = MaterialTheme.typography.bodySmall)
        when {
            state.localRomLoading -> Text(stringResource(R.string.feature_vmcreate_local_loading))
            state.localRomError -> Text(stringResource(R.string.feature_vmcreate_local_error), color = MaterialTheme.colorScheme.error)
            else -> (state.localRomName ?: state.localRomPath?.let { File(it).name })?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        }
        TextButton(onClick = onLocalAction, enabled = enabled, modifier = Modifier.testTag("create.local.choose")) {
            Text(stringResource(R.string.feature_vmcreate_local_choose))
        }
    }
}
