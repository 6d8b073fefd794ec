/*
 * Runs one of several pointer-input loops inside an AwaitPointerEventScope, with the variant
 * choosing the loop and the target cast to whatever that loop needs. Variant 0 handles a single
 * press and release, and passes the press position to a callback. Variant 1 follows one pressed
 * pointer until every pointer lifts. Variant 2 reports every event seen on the Initial pass. Any
 * other variant waits for an up or a cancellation on the pass it is given.
 */
package app.flow

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import com.galtator.plus.core.vmsdk.internal.PointerGestures
import app.dispatch.z_2
import ui.clickable.i_2
import q0.e0_2

private class ThemeStateCollector(
    private val variant: Int,
    private val target: Any,
) {
    /**
     * Variants 0 and 1 return Unit, variant 2 never returns, and the last branch returns the up
     * change or null.
     */
    suspend fun AwaitPointerEventScope.collect(): Any? = when (variant) {
        0 -> {
            val down = PointerGestures.awaitPress(this)
            // The down is consumed before the callback runs, and the matching up is consumed
            // afterward; on cancellation there is nothing left to consume.
            down.consume()
            @Suppress("UNCHECKED_CAST")
            (target as (Offset) -> Unit).invoke(down.position)
            waitForUpOrCancellation(PointerEventPass.Main)?.consume()
            Unit
        }

        1 -> {
            val state = target as i_2
            val down = awaitFirstDown()
            state.h = down.id
            state.b = down.position
            // Follow the tracked pointer; when it lifts, switch to another pressed one.
            while (true) {
                val pressed = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
                // The pointer already tracked wins; if it has lifted, tracking moves to the first
                // pointer still pressed, so with pointers 3 and 5 down and 3 lifting, h becomes 5.
                val change = pressed.firstOrNull { it.id == state.h }
                    ?: pressed.firstOrNull()
                if (change != null) {
                    state.h = change.id
                    state.b = change.position
                }
                // Once no pointer is pressed, the tracked id is cleared before the loop ends.
                if (pressed.isEmpty()) {
                    state.h = PointerId(-1L)
                    break
                }
            }
            Unit
        }

        2 -> {
            while (true) {
                // The Initial pass sees each event before the Main pass; the loop ends only when
                // the coroutine is cancelled.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                (target as z_2).g(!e0_2.a(event))
            }
        }

        else -> waitForUpOrCancellation(target as PointerEventPass)
    }
}
