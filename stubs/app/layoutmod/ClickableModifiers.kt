// Part 4d: a readable alias of androidx.compose.ui.layout.LayoutModifierKt's layout (its click member is the app's).
package app.layoutmod

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Constraints

object ClickableModifiers {
    @JvmStatic fun layout(modifier: Modifier, measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier =
        modifier.layout(measure)

    // Part c8: onClick as JaltaLorSheetKt calls it takes a LayoutCoordinates callback: onGloballyPositioned
    @JvmStatic fun onClick(modifier: Modifier, onPositioned: (LayoutCoordinates) -> Unit): Modifier =
        modifier.onGloballyPositioned(onPositioned)
}
