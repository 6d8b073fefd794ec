package galronix.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.vm.model.VmInstance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The apps screen's host once its VM is known (GalroNixScreen; app.core.DispatchLambda kind 17 restarts it): the
 * install view model takes [instance] as the target of its installs, and [content] (the apps page, a composable of
 * two values) gets whether an install runs and the action that picks an APK document for it.
 */
@Composable
fun InstallPickerHost(
    instance: VmInstance,
    viewModel: VmInstallViewModel,
    content: Any,
) {
    LaunchedEffect(instance.id, instance.uuid) {
        viewModel.state = instance
        viewModel.installState.update {
            VmInstallState.copy(it, instance.name ?: "", instance.id, null, null, false, false, false, null, null, true,
                instance.uuid ?: "", 2047 and (1 or 2 or 512 or 1024).inv())
        }
    }
    val state = viewModel.installState.collectAsState().value
    val picker = rememberLauncherForActivityResult(OpenableDocumentContract(0)) { uri ->
        // The picked document's name is the install's source; the pick of the latest request ends.
        if (uri != null) {
            viewModel.installState.update {
                VmInstallState.copy(it, null, 0, uri.lastPathSegment ?: "", null, false, false, false, null, null, false, null,
                    2047 and 4.inv())
            }
        }
        viewModel.refreshIfCurrent(viewModel.lastRequest)
    }
    // The apps page is a ComposableLambda, one object for every arity, which a cast to a function type would read as a
    // two-argument function: it is called through its own type.
    (content as ComposableLambda).invoke(state.installing || state.preparing, {
        // A pick runs only while the VM can take an install and no other pick is open.
        if (state.canPick && !state.picking) {
            viewModel.lastRequest++
            viewModel.installState.update {
                VmInstallState.copy(it, null, 0, null, null, true, false, false, null, null, false, null, 2047 and 16.inv())
            }
            picker.launch(arrayOf("application/vnd.android.package-archive"))
        }
    }, currentComposer, 0)
}

@Suppress("UNCHECKED_CAST")
private val VmInstallViewModel.installState: MutableStateFlow<VmInstallState>
    get() = stateFlow as MutableStateFlow<VmInstallState>
