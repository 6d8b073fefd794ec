package app.rom.task

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy

/** Scroll moves of the segmented tab row (AdbWaitCoroutine's segment case). */
object DortaRioRunner {
    /** Jumps [state] by [delta] pixels. */
    @JvmStatic suspend fun scroll(state: ScrollState, delta: Int): Float = state.scrollBy(delta.toFloat())

    /** Animates [state] by [delta] pixels with [spec]. */
    @JvmStatic suspend fun animate(state: ScrollState, delta: Int, spec: AnimationSpec<Float>): Float =
        state.animateScrollBy(delta.toFloat(), spec)
}
