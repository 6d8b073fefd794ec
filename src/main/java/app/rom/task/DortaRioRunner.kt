package app.rom.task

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.scrollBy

/** Scroll moves of the segmented tab row (AdbWaitCoroutine's segment case). */
object DortaRioRunner {
    /** Jumps [state] by [delta] pixels. */
    @JvmStatic suspend fun scroll(state: ScrollState, delta: Int): Float = state.scrollBy(delta.toFloat())

    /** Animates [state] by [delta] pixels with [spec]. */
    @JvmStatic suspend fun animate(state: ScrollState, delta: Int, spec: AnimationSpec<Float>): Float =
        state.animateScrollBy(delta.toFloat(), spec)

    /** Runs [block] for each gesture of [scope] (awaitEachGesture): the pointer session of app.vmlist2.PointerHandler. */
    @JvmStatic suspend fun runSession(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: app.vmlist2.CollectorSuspendCoroutine) {
        // The block reads the gesture's events only through the scope it is handed.
        val gesture: suspend (androidx.compose.ui.input.pointer.AwaitPointerEventScope) -> Unit = { block.run(it) }
        @Suppress("UNCHECKED_CAST")
        scope.awaitEachGesture(gesture as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit)
    }
}
