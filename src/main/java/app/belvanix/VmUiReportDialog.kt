@file:JvmName("VmUiKt")
@file:JvmMultifileClass

package app.belvanix

import com.galtator.plus.core.model.VmFailureReport

// The report screen under the name the report activity's content calls it by (app.feedback.ReportScreenLambda kind 0).

/** [ReportScreen] for the composer the activity's content holds; bit 2 of [defaults] leaves [viewModel] to the screen. */
fun ReportDialog(
    onBack: () -> Unit,
    onSubmitted: () -> Unit,
    viewModel: k9.i0_2?,
    report: VmFailureReport?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) = ReportScreen(onBack, onSubmitted, viewModel, report, v0.f0_2.w(composer), changed, defaults)
