package app.magnifier

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

/** The magnifier position's animation (app.textfield.ComposeLambda kind 4): a spring that settles within [threshold] (packed). */
object MagnifierDefaults {
    private val displacementThreshold = Offset(0.01f, 0.01f)

    val animationSpec = SpringSpec(visibilityThreshold = displacementThreshold)

    val threshold: Long = displacementThreshold.packedValue
}
