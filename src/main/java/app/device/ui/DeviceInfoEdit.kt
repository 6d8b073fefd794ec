package app.device.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.activation2.SolvoZaContent2
import app.home.screen.getDeviceInfoLabelRes
import app.home.screen.getIssueRes
import app.ui.DialogComponents
import device.profile.DeviceFormatRule
import device.profile.DeviceInfo

/**
 * The device-info editor's text edit of one field (SolvoZaContent2 kind 14, inside the dialog host): the field's
 * label, its text (each change sent as ChangeDraft, the view model checks it), the format rules it breaks, and
 * the close (EventDismiss), on which the view model takes a text that breaks none into the draft.
 */
@Composable
fun ColumnScope.editDialog(edit: DeviceFieldEdit, @Suppress("UNUSED_PARAMETER") info: DeviceInfo, onAction: (Any?) -> Any?) {
    Text(stringResource(getDeviceInfoLabelRes(edit.field)), style = MaterialTheme.typography.titleMedium)
    OutlinedTextField(
        edit.draft, { onAction(ChangeDraft(it)) }, Modifier.fillMaxWidth().testTag("deviceinfo.edit.input"),
        singleLine = true, isError = edit.issues.isNotEmpty(),
    )
    for (issue in edit.issues) {
        Text(stringResource(getIssueRes(issue as DeviceFormatRule)), color = MaterialTheme.colorScheme.error)
    }
    TextButton(onClick = { onAction(deviceinfo.EventDismiss.INSTANCE) }, Modifier.testTag("deviceinfo.edit.done")) {
        Text(stringResource(android.R.string.ok))
    }
}

/**
 * The dialog of the open text edit, drawn by the page while an edit is open: the dialog host (tag deviceinfo.edit)
 * around [editDialog] (SolvoZaContent2 kind 14); dismissing it is EventDismiss (DismissSheetAction). Its restart is
 * app.core.DispatchLambda kind 27.
 */
fun editDialog(edit: DeviceFieldEdit, info: DeviceInfo, onAction: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val c = v0.f0_2.w(composer)
    c.b0(-1046817424)
    val onEvent = ya.c_2.of(onAction)
    DialogComponents.dismissableDialog(DismissSheetAction(0, onEvent), m2.h0_2.w(Modifier.Companion, "deviceinfo.edit"), null,
        f1.m_2.d(-1299563510, SolvoZaContent2(edit, info, onEvent, 14), c), c, 3120, 4)
    c.s()?.d = app.core.DispatchLambda(changed, 27, edit, info, onAction)
}

/** [editDialog] under the name its restart calls it by (app.runtime.DispatchLambda kind 7). */
@Composable
fun ColumnScope.editField(edit: DeviceFieldEdit, info: DeviceInfo, onAction: (Any?) -> Any?) = editDialog(edit, info, onAction)
