package app.belvanix

import app.belvizo.RomUpgradeReading
import app.feedback.ReportUiState
import app.feedback.ReportViewModel
import app.ui3.UiMessage
import app.vm.model.Failure
import app.vm.model.KeyedResource
import app.vm.model.OperationError
import app.vm.model.RunningProgress
import app.vm.model.VmErrorKind
import app.vm.model.VmStatusCode
import app.vmdetail.VmRenameState
import java.time.ZoneId

// The release build's member names that VmUiKt reads on the app's classes, each the member of the
// readable class that holds the same value (the obfuscated class names are typealiases of those
// classes: n7.j_2, app.vm.model.g0_2/t3/v3_2, h7.o_2, k9.h0_2/i0_2, app.vmdetail.i1_2).

/** The reading's progress fraction. */
internal val RomUpgradeReading.b: Float? get() = fraction
/** The bytes left to download. */
internal val RomUpgradeReading.c: Long? get() = remainingBytes
/** The version the upgrade installs. */
internal val RomUpgradeReading.d: Int? get() = targetVersion

/** The running task's progress fraction. */
internal val RunningProgress.b: Float? get() = fraction

/** The failure's kind, when it names one. */
internal val OperationError.e: VmErrorKind? get() = kind
/** The failure's message. */
internal val OperationError.a: app.vm.model.ErrorInfo get() = message

/** The status key of a keyed message. */
internal val KeyedResource.a: VmStatusCode get() = key
/** The kind of a kind-only failure. */
internal val Failure.a: VmErrorKind get() = kind

/** The report screen's state. */
internal val ReportViewModel.d: kotlinx.coroutines.flow.StateFlow<*> get() = uiState
/** The attachments, the occurrence time, and the submitting and submitted flags of the report. */
internal val ReportUiState.e: List<*> get() = attachments
internal val ReportUiState.b: Long? get() = occurrenceTimeMillis
internal val ReportUiState.g: Boolean get() = submitting
internal val ReportUiState.h: Boolean get() = submitted
/** The minute the time picker offers beside the five-minute steps (the associated failure's). */
internal fun ReportUiState.a(now: Long, zone: ZoneId): Int? = unalignedAssociationMinute(now, zone)

/** The rename dialog's name and its error. */
internal val VmRenameState.a: String get() = name
internal val VmRenameState.c: UiMessage? get() = error
