package vmdetail

import app.solvoza.SolvoZaFlowCollector
import kotlin.jvm.internal.Ref
import vmdata.VmLauncher
import vmstate.VmLaunchState
import vmstate.VmRecord

/** The detail page's launch state: where the launch of its selected VM stands. */
data class VmDetailLaunchState(val launchState: VmLaunchState? = null)

/**
 * Selects [record], starts it through [launcher] and follows its launch (SolvoZaFlowCollector kind
 * 1): the page shows it while [record] stays its selected VM; the last state is returned.
 */
suspend fun VmDetailViewModel.followLaunch(launcher: VmLauncher, record: VmRecord): VmLaunchState? {
    selectedVm = record
    val latest = Ref.ObjectRef<Any?>()
    launcher.launch(record.id).collect(SolvoZaFlowCollector(latest, this, record, 1))
    return latest.element as VmLaunchState?
}
