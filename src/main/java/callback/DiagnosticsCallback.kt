package callback

import background.Diagnostics
import background.VmStateHolder
import com.galtator.logger.VMOSLogger

/** The start of a reported VM operation ([record]'s operation kind and VM), logged before its first value. */
class DiagnosticsCallback(
    private val record: VmStateHolder,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") sink: Diagnostics,
) {
    fun onStart() {
        VMOSLogger.it("VmDiagnostics", "operation started op=%s vmId=%s", record.currentTask, record.exitCode)
    }
}
