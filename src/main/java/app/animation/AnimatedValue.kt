package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/**
 * An animated position (app.textfield.ComposeLambda kind 4, the magnifier's): Compose's Animatable of an Offset from
 * [initial], settling within [threshold], animated with [spec]; [state] reads its current value.
 */
class AnimatedValue(initial: Offset, val spec: AnimationSpec<Offset>, threshold: Offset, @Suppress("UNUSED_PARAMETER") kind: Int) {
    val animatable: Animatable<Offset, AnimationVector2D> = Animatable(initial, Offset.VectorConverter, threshold)

    val state: State<Offset> get() = animatable.asState()
}
