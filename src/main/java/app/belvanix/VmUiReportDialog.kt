@file:JvmName("VmUiKt")
@file:JvmMultifileClass

package app.belvanix

import com.galtator.plus.core.model.VmFailureReport

// The report screen under the name the report activity's content calls it by (app.feedback.ReportScreenLambda kind 0).

/**
 * [ReportScreen] for the composer the activity's content holds; bit 2 of [defaults] leaves [viewModel] to the screen.
 * [onSubmitted] may return a value (the report route's finishReport reference does); the screen drops it.
 */
@Suppress("UNCHECKED_CAST")
fun ReportDialog(
    onBack: () -> Unit,
    onSubmitted: () -> Any?,
    viewModel: k9.i0_2?,
    report: VmFailureReport?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) = ReportScreen(onBack, onSubmitted as () -> Unit, viewModel, report, v0.f0_2.w(composer), changed, defaults)
