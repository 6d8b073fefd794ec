package diagnostics

import app.vm.model.Failed
import app.vm.model.RawValue

/** The diagnostics of one VM operation as EngineTaskContinuation fills them: VM, operation kind and context. */
typealias DiagnosticsRecord = background.VmStateHolder

/** The operation kind a diagnostics record is filed under. */
typealias DiagnosticsCategory = background.VmTask

/** Where failed operations are reported (the application's diagnostics service). */
typealias DiagnosticsSink = background.Diagnostics

object DiagnosticsErrors {
    /** A thrown error as the failure an operation reports: its text, not retryable. */
    @JvmStatic
    fun classify(error: Throwable): Failed = Failed(RawValue(error.toString()), error.message, false)
}
