package app.update

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.activation2.PermissionAction
import app.releasenotes.ReleaseNotes
import com.galtator.gcb.R

/**
 * The app update sheet (background.AddressUtil.a, restarted by UpdateBodyContent): the pending prompt of [viewModel]
 * whose manual flag is [manual], in a modal bottom sheet whose content is UpdateSheetHost kind 0. Its update button
 * opens the update's docs page for the UI language (PermissionAction kind 1, which records the update), later puts it
 * off (UpdateAction kind 0) and a dismiss records it (kind 1).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdatePromptHost(viewModel: UpdateViewModel, manual: Boolean) {
    val prompt by viewModel.pending.collectAsState()
    val shown = (prompt as AppUpdatePrompt?)?.takeIf { it.manual == manual } ?: return
    val update = shown.update
    val status by viewModel.center.status.collectAsState()
    val uriHandler = LocalUriHandler.current
    val language = stringResource(R.string.mine_docs_language)
    val openUrl: (Any?) -> Any? = { url -> uriHandler.openUri(url as String) }
    val onDismiss = UpdateAction(viewModel, update, 1)
    val content = UpdateSheetHost(
        update, stringResource(R.string.mine_check_updates_new), ya.a_2.of(PermissionAction(update, openUrl, language, viewModel, 1)),
        UpdateAction(viewModel, update, 0), onDismiss, status as LoadState?, 0,
    )
    // the first commit's block takes the app-side composer
    ModalBottomSheet(onDismissRequest = { onDismiss.a() }) { content.e(this, v0.f0_2.w(currentComposer), 0) }
}

/**
 * The update sheet's content (background.AddressUtil.b, restarted by UpdateSheetContent): [title] and the version
 * name, the release notes for the UI language (else the "default" ones) drawn as markdown by ReleaseNotes.MarkdownText,
 * a progress line while [state] is a running check, and the update and, unless the update is forced, later buttons;
 * it scrolls, as the notes may be taller than the screen.
 */
@Composable
fun UpdateSheet(
    update: AppUpdate, title: String?, onInstall: () -> Any?, onLater: () -> Any?, onDismiss: () -> Any?,
    state: LoadState?, modifier: Modifier?,
) {
    val language = stringResource(R.string.mine_docs_language)
    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(listOfNotNull(title, update.versionName).joinToString(" "), style = MaterialTheme.typography.titleMedium)
        val notes = (update.notes[language] ?: update.notes["default"]) as String?
        if (notes != null) {
            ReleaseNotes.MarkdownText(notes, Modifier.padding(top = 8.dp), v0.f0_2.w(currentComposer), 0)
        }
        if (state == UpdateStatus.Checking) {
            LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 8.dp))
        }
        Row(Modifier.padding(top = 16.dp)) {
            Button(onClick = { onInstall() }, Modifier.testTag("update.install")) { Text(stringResource(R.string.mine_check_updates)) }
            if (!update.force) {
                TextButton(onClick = { onLater() }, Modifier.testTag("update.later")) { Text(stringResource(R.string.core_ui_action_cancel)) }
            }
        }
    }
}
