package app.text

import androidx.compose.ui.layout.Placeable

/** The placement of one measured child at the layout's origin (app.textfield.ComposeLambda kinds 6 and the last; kinds 8, 18). */
class PlaceLambda(private val placeable: Placeable, @Suppress("UNUSED_PARAMETER") kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
