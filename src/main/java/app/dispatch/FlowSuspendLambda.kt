/*
 * Runs one suspending routine chosen by size, reading marker and family under different casts in
 * each branch. The two-argument constructor leaves marker null, which fits the branches that read
 * only family. The context-plus-block constructor fixes size 1. Every branch except 2 expects an
 * AwaitPointerEventScope, and branch 2 expects a SequenceScope. Results leave through callbacks,
 * observers or references instead of a return value.
 */
package app.dispatch

import android.view.MotionEvent
import androidx.compose.foundation.gestures.LongPressResult
import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

class FlowSuspendLambda(
    private val marker: Any?,
    private val family: Any?,
    private val size: Int
) : suspend (Any?) -> Unit {

    constructor(family: Any?, size: Int) : this(null, family, size)

    /**
     * Sets size to 1, with the context as marker and the block as family, which is the pair the
     * restart loop reads.
     */
    constructor(
        context: CoroutineContext,
        block: suspend AwaitPointerEventScope.() -> Unit
    ) : this(context, block, 1)

    override suspend fun invoke(item: Any?) {
        when (this.size) {
            // Reports the first down, then waits until no change with the same pointer id is still
            // pressed. Lifting a different finger does not end the wait, but an event that lacks
            // that id does.
            0 -> {
                val scope = item as AwaitPointerEventScope
                val observer = this.family as TextDragObserver
                val down = scope.awaitFirstDown()
                observer.onDown(down.position)
                // Wait until the pointer that went down is lifted
                do {
                    val event = scope.awaitPointerEvent(PointerEventPass.Main)
                } while (event.changes.fastAny { it.id == down.id && it.pressed })
                observer.onUp()
            }
            1 -> {
                val scope = item as AwaitPointerEventScope
                val currentContext = this.marker as CoroutineContext
                val block = this.family as suspend AwaitPointerEventScope.() -> Unit
                // Reruns the block for each gesture while the context stays active, and waits on
                // the Final pass for every pointer to lift between runs, so one gesture can't
                // begin the next.
                while (currentContext.isActive) {
                    try {
                        block(scope)
                        scope.awaitAllPointersUp(PointerEventPass.Final)
                    } catch (e: CancellationException) {
                        // Rethrow only when the surrounding context itself was cancelled
                        if (currentContext.isActive) {
                            // A cancellation that ended only the block, with the context still
                            // active, is swallowed; the loop waits for all pointers to lift and
                            // then starts again.
                            scope.awaitAllPointersUp(PointerEventPass.Final)
                        } else {
                            throw e
                        }
                    }
                }
            }
            2 -> {
                // Yields results from next until it returns null, so a null first result gives an
                // empty sequence.
                val scope = item as SequenceScope<Any>
                val next = this.family as () -> Any?
                while (true) {
                    val value = next() ?: break
                    scope.yield(value)
                }
            }
            // The first rule that matches sets the result and returns, checked in this order: all
            // pointers up gives Released with the first change, a deep-press classification gives
            // Success, and any consumed or out-of-bounds change (padding included) gives Canceled.
            3 -> {
                val scope = item as AwaitPointerEventScope
                val pass = this.marker as PointerEventPass
                val result = this.family as Ref.ObjectRef<LongPressResult>
                while (true) {
                    val event = scope.awaitPointerEvent(pass)
                    if (event.changes.fastAll { it.changedToUp() }) {
                        result.element = LongPressResult.Released(event.changes[0])
                        return
                    }
                    if (event.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS) {
                        result.element = LongPressResult.Success
                        return
                    }
                    if (event.changes.fastAny {
                            it.isConsumed || it.isOutOfBounds(scope.size, scope.extendedTouchPadding)
                        }
                    ) {
                        result.element = LongPressResult.Canceled
                        return
                    }
                    // A consumption on the final pass also cancels the press
                    val consumeCheck = scope.awaitPointerEvent(PointerEventPass.Final)
                    if (consumeCheck.changes.fastAny { it.isConsumed }) {
                        result.element = LongPressResult.Canceled
                        return
                    }
                }
            }
            else -> {
                // Detects a tap on the Initial pass without requiring an unconsumed down. The
                // callback runs only if an up follows instead of a cancellation and the blocked
                // flag is false at that moment, and it reads both states' current values, so the
                // latest callback runs.
                val scope = item as AwaitPointerEventScope
                scope.awaitFirstDown(false, PointerEventPass.Initial)
                val up = scope.waitForUpOrCancellation(PointerEventPass.Initial)
                if (up != null) {
                    val blocked = this.marker as MutableState<Boolean>
                    if (!blocked.value) {
                        (this.family as MutableState<() -> Unit>).value()
                    }
                }
            }
        }
    }
}
