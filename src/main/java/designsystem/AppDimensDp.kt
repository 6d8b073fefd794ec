package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The dimensions the Kotlin screens take from app.style.Dimens, as Compose Dp values (the Java callers
 * read the same numbers as plain floats there).
 */
object DimensDp {
    val dividerThickness: Dp = app.style.Dimens.dividerThickness.dp
    val fieldHeight: Dp = app.style.Dimens.fieldHeight.dp
    val pickerItemHeight: Dp = app.style.Dimens.pickerItemHeight.dp
    val loadingSize: Dp = app.style.Dimens.loadingSize.dp
    val borderWidth: Dp = app.style.Dimens.borderWidth.dp
    val iconSize: Dp = app.style.Dimens.iconSize.dp
}
