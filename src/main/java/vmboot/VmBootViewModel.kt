package vmboot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.solvoza.SolvoZaFlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import vmdata.VmLauncher
import vmstate.VmLaunchState

/** Whether the boot screen shows the boot's percent (Tracked) or an indeterminate animation. */
sealed interface BootProgressMode {
    data object Tracked : BootProgressMode

    data object Untracked : BootProgressMode
}

/**
 * The boot screen's state: the percent shown (null: indeterminate), the launch state, and the raw
 * percent while the VM is starting.
 */
data class VmBootUiState(
    val progress: Int? = null,
    val launchState: VmLaunchState? = null,
    val startingProgress: Int? = null,
)

/** The boot screen's view model: follows a VM's launch into [uiState] (SolvoZaFlowCollector kind 2). */
class VmBootViewModel : ViewModel() {
    val uiState = MutableStateFlow(VmBootUiState())

    /** The last percent the launch gave. */
    val latestProgress = kotlin.jvm.internal.Ref.ObjectRef<Any?>()

    /** Starts VM [vmId] through [launcher] and shows its progress as [mode] asks. */
    fun boot(launcher: VmLauncher, vmId: Int, mode: BootProgressMode): Job = viewModelScope.launch {
        launcher.launchProgress(vmId).collect(SolvoZaFlowCollector(latestProgress, this@VmBootViewModel, mode, 2))
    }
}
