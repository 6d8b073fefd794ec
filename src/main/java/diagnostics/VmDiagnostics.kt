package diagnostics

import background.Diagnostics
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext

/** Keeps a VM's diagnostics context with [Diagnostics] (a launch that reached Running records one). */
object VmDiagnostics {
    @JvmStatic
    fun record(diagnostics: Diagnostics, vmId: Int?, context: VmDiagnosticsContext) {
        if (vmId != null) {
            diagnostics.putContext(vmId, context)
        }
    }
}
