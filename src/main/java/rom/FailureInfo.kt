package rom

import app.vm.model.ErrorInfo
import app.vm.model.Failed
import app.vm.model.VmErrorKind

/** A failure as the diagnostics reporter takes it (app.common.SettingsContent.reportFailure/runReported): a Failed. */
typealias FailureInfo = Failed

/**
 * The failure of an operation as SettingsContent.runReported builds it: the message (code), the error's text as its
 * technical detail (else the result's own detail), the error kind (category) and the action hint (extras).
 */
fun FailureInfo(code: ErrorInfo, message: String?, details: String?, category: VmErrorKind?, extras: ErrorInfo?): FailureInfo =
  Failed(code, message ?: details, false, extras, category)
