package app.common

import androidx.compose.runtime.Composable
import app.permission2.SettingsEvent
import app.permission2.VmConfigurationState
import app.vm.model.ErrorInfo
import app.vm.model.Failed
import app.vm.model.VmErrorKind
import background.Diagnostics
import background.VmTask
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext
import rom.FailureInfo
import vmstorage.SdCardAction

/** A report's context when its caller has none: every value at its default (the task center's VmDiagnosticsContext(255)). */
internal fun VmDiagnosticsContext(): VmDiagnosticsContext = VmDiagnosticsContext(255)

/** Diagnostics.report as SettingsContent.reportFailure calls it: the reporter's own reportFailure. */
internal fun Diagnostics.report(vmId: Int?, operation: VmTask, failure: FailureInfo, error: Throwable?, context: VmDiagnosticsContext) =
  reportFailure(vmId, operation, failure, error, context)

/** A failed result's parts under the names SettingsContent.runReported reads them by. A Failed holds no throwable. */
internal val Failed.error: Throwable? get() = null
internal val Failed.code: ErrorInfo get() = message
internal val Failed.details: String? get() = technicalDetail
internal val Failed.category: VmErrorKind? get() = kind
internal val Failed.extras: ErrorInfo? get() = actionHint

/**
 * The display section's rows (SettingsContent.displaySection): full-screen display and rotation lock. The SD card's
 * link row stands in the sharing section (UiHelpersKt.sharingSection), so the action is not used here.
 */
@Composable
internal fun SolvoZaContent2(state: VmConfigurationState, onEvent: (SettingsEvent) -> Unit, sdCardAction: SdCardAction) {
  SettingsContent.fullscreenSection(state, onEvent)
  SettingsContent.rotationLockSection(state, onEvent)
}
