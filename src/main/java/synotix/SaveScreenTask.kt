@file:Suppress("UNUSED_PARAMETER")

package synotix

import app.screen.ScreenEditorState
import app.vm.model.ScreenSpec
import com.galtator.plus.core.vmsdk.internal.BackupRestoreTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList

/**
 * The resolution editor's save as SettingsViewModel launches it: BackupRestoreTask.saveScreen (the
 * saved screen written, the editor's generation checked, a new copy selected), in a producer scope
 * of its own.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun BackupRestoreTask(
    viewModel: SettingsViewModel, editor: ScreenEditorState, spec: ScreenSpec, generation: Int, isNew: Boolean,
    completion: Continuation<*>?,
): suspend (CoroutineScope) -> Unit = { scope ->
    scope.produce<Any> { BackupRestoreTask(this).saveScreen(viewModel, editor, spec, generation, isNew) }.toList()
}
