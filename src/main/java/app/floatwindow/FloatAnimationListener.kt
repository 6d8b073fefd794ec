/*
 * Forwards each animation frame's fraction to FloatAnimationHolder.applyFrame, which moves and
 * scales the view between the given start and end values.
 */
package app.floatwindow

import android.animation.ValueAnimator
import android.view.View

class FloatAnimationListener(
    val owner: FloatAnimationHolder,
    val animator: ValueAnimator,
    val view: View,
    val startScale: Float,
    val endScale: Float,
    val easing: TaskControl,
    val startX: Int,
    val startY: Int,
    val endX: Int,
    val endY: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Once the holder has another animator, this stale listener stops touching the view.
        if (owner.animator !== animator) return
        val t = animation.animatedValue as Float
        FloatAnimationHolder.applyFrame(view, startScale, endScale, easing, startX, startY, endX, endY, t)
    }
}
