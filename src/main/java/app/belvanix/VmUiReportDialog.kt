@file:JvmName("VmUiKt")
@file:JvmMultifileClass

package app.belvanix

import com.galtator.plus.core.model.VmFailureReport

/**
 * The failure-report dialog under the name ReportScreenLambda, ComposeContentAdapter and app.runtime.DispatchLambda
 * call it by: the report screen itself ([ReportScreen]), with the same arguments and default flags, for whichever
 * composer name the caller holds.
 */
@Suppress("UNCHECKED_CAST")
fun ReportDialog(
    onBack: Function0<*>,
    onSubmitted: Function0<*>,
    viewModel: k9.i0_2?,
    report: VmFailureReport?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) = ReportScreen(onBack as () -> Unit, onSubmitted as () -> Unit, viewModel, report, v0.f0_2.w(composer), changed, defaults)
