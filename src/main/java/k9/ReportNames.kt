package k9

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.feedback.ImagePickerAction
import app.feedback.ReportLambdas
import app.feedback.ReportScreen
import app.feedback.ReportScreenContent
import app.feedback.ReportSubmitContent
import app.feedback.ReportUiState
import app.feedback.ReportViewModel
import app.feedback.UriImportHandler

// The release build's names of the report screen's pieces, as VmUiKt names them: the state and the
// view model are typealiases, each lambda a thin delegate that makes the readable class.

typealias h0_2 = ReportUiState
typealias i0_2 = ReportViewModel

/** The attachment pickers' results handed to the view model (kind 0 one image, 1 several, 2 a document). */
fun n_2(viewModel: ReportViewModel?, kind: Int) = UriImportHandler(viewModel, kind)

/** The add-attachment action, which picks the launcher for the slots left. */
fun o_2(
    context: Context,
    slots: Int,
    single: ManagedActivityResultLauncher<*, *>,
    multiple: ManagedActivityResultLauncher<*, *>,
    document: ManagedActivityResultLauncher<*, *>,
) = ImagePickerAction(context, slots, single, multiple, document)

/** The page's submit action (kind 0) and its message snackbar (kind 1). */
fun q_2(state: ReportUiState, action: () -> Unit, kind: Int) = ReportSubmitContent(state, ya.a_2.of(action), kind)

/** The page's body. */
fun s_2(
    state: ReportUiState,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    showTimePicker: MutableState<Any?>,
    onDescribe: (String) -> Unit,
    onReferenceCopyResult: (Boolean) -> Unit,
    onAdd: () -> Unit,
    onRemove: (Any?) -> Unit,
) = ReportScreen(
    state, focusManager, keyboardController, showTimePicker, ya.c_2.of(onDescribe),
    ya.c_2.of(onReferenceCopyResult), ya.a_2.of(onAdd), ya.c_2.of(onRemove),
)

/** The submitting dialog's body. */
object c_2 {
    @JvmField val a = ReportLambdas.contentLambda
}

/**
 * The restart of VmUiKt.ReportContent: app.feedback.ReportScreenContent, which runs it again with what it captured
 * (under its release name VmUiKt.ReportScreen).
 */
@Suppress("FunctionName")
fun p_2(
    state: ReportUiState,
    onDescribe: (String) -> Unit,
    onRemove: (Any?) -> Unit,
    onSubmit: () -> Unit,
    onMessageShown: () -> Unit,
    onBack: () -> Unit,
    onAdd: () -> Unit,
    onSelectTime: (Long) -> Unit,
    onReferenceCopyResult: (Boolean) -> Unit,
    changed: Int,
) = ReportScreenContent(
    state, ya.c_2.of(onDescribe), ya.c_2.of(onRemove), ya.a_2.of(onSubmit), ya.a_2.of(onMessageShown), ya.a_2.of(onBack),
    ya.a_2.of(onAdd), ya.c_2.of(onSelectTime), ya.c_2.of(onReferenceCopyResult), changed,
)
