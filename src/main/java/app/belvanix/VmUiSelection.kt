@file:JvmName("VmUiKt")
@file:JvmMultifileClass

package app.belvanix

import androidx.compose.runtime.Composable

/**
 * A text field's selection handle (ParamLambda kind 4) for [direction] and [manager], the foundation's internal names
 * (thin stand-ins nothing creates): it draws nothing of its own.
 */
@Composable
fun SelectableOption(
    @Suppress("UNUSED_PARAMETER") isStartHandle: Boolean,
    @Suppress("UNUSED_PARAMETER") direction: h3.j_2,
    @Suppress("UNUSED_PARAMETER") manager: q0.u0_2,
) {
}
