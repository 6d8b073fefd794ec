package vminstall

import background.Diagnostics
import background.VmStateHolder
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext

/** An install into a VM, with the VM's state [session] whose diagnostics context a failure records. */
class InstallRequest(val session: VmStateHolder)

/** Keeps the diagnostics [context] of VM [vmId]'s failed install with [reporter]. */
fun recordInstallFailure(reporter: Diagnostics, vmId: Int, context: VmDiagnosticsContext) {
    reporter.putContext(vmId, context)
}
