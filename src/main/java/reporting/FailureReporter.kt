package reporting

import app.common.SettingsContent
import app.vm.model.Failed
import background.Diagnostics
import background.VmTask
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext

object FailureReporter {
    /** Reports the failed [operation] of VM [vmId] to [sink]; a report that throws is logged and dropped. */
    @JvmStatic
    fun report(sink: Diagnostics, vmId: Int?, operation: VmTask?, failed: Failed, error: Throwable?, context: VmDiagnosticsContext?) =
        SettingsContent.reportDiagnostics(sink, vmId, operation, failed, error, context)
}
