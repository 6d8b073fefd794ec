package app.solvoza

import app.vmdetail.VmDetailViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import vmdetail.VmDetailLaunchState
import vmdata.VmLauncher

/** The display screen's view model, under the name its launch collector (SolvoZaFlowCollector kind 0) and log tag use. */
typealias SolvoZaViewModel = SolvoZaSurface

/** The display's session is the screen's surface binder: started is its VM-ready mark, setActive its update. */
internal val SolvoZaSurface.displaySession: SolvoZaSurfaceBinder get() = surfaceController

internal var SolvoZaSurfaceBinder.started: Boolean
    get() = vmReady
    set(value) {
        vmReady = value
    }

internal fun SolvoZaSurfaceBinder.setActive(active: Boolean) = updateVmReady(active)

/** The detail page's launch state, as SolvoZaFlowCollector kind 1 updates it. */
val VmDetailViewModel.uiState: MutableStateFlow<VmDetailLaunchState> get() = launchUiState

/**
 * Starts VM [vmId] through [launcher] and follows its launch into the screen's state
 * (SolvoZaFlowCollector kind 0), [checkpoint] running on each state; true once the launch reached
 * Stopped, Running or Failed.
 */
suspend fun SolvoZaSurface.followLaunch(launcher: VmLauncher, vmId: Int, checkpoint: suspend () -> Unit): Boolean {
    val terminalReached = Ref.BooleanRef()
    launcher.launch(vmId).collect(SolvoZaFlowCollector(checkpoint, terminalReached, this, 0))
    return terminalReached.element
}
