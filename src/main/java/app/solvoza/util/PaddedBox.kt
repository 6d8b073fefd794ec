@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.StatusDefaults

/**
 * A square box [size] dp wide holding its [content], centred in a touch area at least [minWidth] by [minHeight] dp (the
 * list row's primary button: SolvoZa.ExpandedWidth by StatusDefaults.defaultSpacing; the icon button 38 by
 * defaultSpacing; the float window's buttons 22 by 32, scaled; the home's solo switches no more than their box). Its
 * callers hand a content that takes no scope (invoke(composer, changed)).
 */
@Composable
fun PaddedBox(size: Float, modifier: Modifier?, minWidth: Float = 0f, minHeight: Float = 0f, content: @Composable () -> Any?) {
    Box((modifier ?: Modifier).defaultMinSize(minWidth.dp, minHeight.dp), contentAlignment = Alignment.Center) {
        Box(Modifier.size(size.dp), contentAlignment = Alignment.Center) { content() }
    }
}

/** [PaddedBox] under the name the page bar's icon button calls it by; its icon takes no scope (AppBarContent). */
@Composable
fun iconButton(size: Float, modifier: Modifier?, minWidth: Float = StatusDefaults.defaultSpacing, minHeight: Float = StatusDefaults.defaultSpacing, content: @Composable () -> Any?) =
    PaddedBox(size, modifier, minWidth, minHeight) { content() }
