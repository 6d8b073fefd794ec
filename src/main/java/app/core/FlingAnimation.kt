/*
 * Moves a scroller to an item by running fling passes, then settling onto the item's offset.
 * animateTo turns the three constants into pixel values through density, then animates toward a
 * velocity each pass with FlingStepBlock, sharing Ref objects that the block can change. A
 * FlingStop carries the item offset and animation state to the catch, which settles with
 * FlingSettleBlock and then calls scroller.f. isInBounds and isPastTarget compare the index with
 * scroller.c(), d() and e().
 */
package app.core

import kotlin.math.abs
import kotlin.math.max

object FlingAnimation {
    /**
     * These are passed with density to i3.c_2.d0, and the results are used as the pixel values in
     * animateTo.
     */
    const val MIN_FLING_VELOCITY = 1500f
    const val MAX_FLING_VELOCITY = 2500f
    const val SNAP_THRESHOLD = 50f

    suspend fun animateTo(
        scroller: b0.c0_2,
        index: Int,
        scrollOffset: Int,
        density: androidx.compose.ui.unit.Density
    ) {
        if (index < 0) {
            v.a_2.a("Index should be non-negative")
        }

        try {
            val maxFlingPx = i3.c_2.d0(density, MAX_FLING_VELOCITY)
            val minFlingPx = i3.c_2.d0(density, MIN_FLING_VELOCITY)
            val snapThresholdPx = i3.c_2.d0(density, SNAP_THRESHOLD)

            // Ref holders let FlingStepBlock read and change loop state across passes. The loop
            // ends when the block sets keepGoing to false or throws FlingStop.
            val keepGoing = kotlin.jvm.internal.Ref.BooleanRef()
            keepGoing.element = true
            val animationState = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            animationState.element = androidx.compose.animation.core.AnimationState(0f)

            // The target is already laid out: go straight to the final settle animation.
            if (isInBounds(scroller, index)) {
                val offset = scroller.b(index)
                throw FlingStop(offset, animationState.element as androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>)
            }

            // The direction is fixed once, before the loop.
            val forward = index > scroller.c()
            val stepCount = kotlin.jvm.internal.Ref.IntRef()
            stepCount.element = 1

            while (keepGoing.element) {
                val itemCount = when (scroller.a) {
                    0 -> (scroller.c as b0.l0_2).l()
                    else -> (scroller.c as androidx.compose.foundation.lazy.LazyListState).h().n
                }
                // With no items, this returns without settling and without calling scroller.f.
                if (itemCount <= 0) {
                    return
                }

                val distance = scroller.b(index)
                // The sign comes from forward, not from distance. With a threshold of 50 and a
                // maximum of 2500, a distance of -300 moving backward gives -300, a distance of 20
                // moving forward gives 50, and a distance of 4000 moving forward gives 2500.
                val velocity = if (abs(distance) >= maxFlingPx) {
                    if (forward) maxFlingPx else -maxFlingPx
                } else {
                    val adjustedVelocity = max(abs(distance.toFloat()), snapThresholdPx)
                    if (forward) adjustedVelocity else -adjustedVelocity
                }

                // The value is reset to 0 while the velocity is kept, so each pass animates from
                // zero.
                val current = (animationState.element as androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>).copy(value = 0f)
                animationState.element = current
                val previousValue = kotlin.jvm.internal.Ref.FloatRef()
                // sequential is true when the state still has a velocity.
                val sequential = (animationState.element as androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>).velocity != 0f
                current.animateTo(velocity, sequentialAnimation = sequential, block =
                    FlingStepBlock(
                        scroller, index, velocity, previousValue, keepGoing, forward,
                        minFlingPx, stepCount, scrollOffset, animationState
                    )
                )
                // Counted after each pass, so the next block sees its own pass number.
                stepCount.element++
            }
            // A normal loop exit returns here, so scroller.f runs only after the FlingStop path.
            return
        } catch (stop: FlingStop) {
            // Settles from 0 to the item offset, carrying on from the thrown state's velocity.
            val settleState = stop.animationState.copy(value = 0f)
            val target = stop.itemOffset
            val previousValue = kotlin.jvm.internal.Ref.FloatRef()
            val sequential = settleState.velocity != 0f
            settleState.animateTo(target, sequentialAnimation = sequential, block = FlingSettleBlock(target, previousValue, scroller, 0))
        }
        scroller.f(index)
    }

    fun isPastTarget(forwardDirection: Boolean, scroller: b0.c0_2, targetIndex: Int): Boolean {
        return if (forwardDirection) {
            // With a forward target of 5, c() = 6 is past, c() = 5 with d() = 10 is past, and c()
            // = 5 with d() = 0 is not.
            scroller.c() > targetIndex || scroller.c() == targetIndex && scroller.d() > 0
        } else {
            scroller.c() < targetIndex || scroller.c() == targetIndex && scroller.d() < 0
        }
    }

    fun isInBounds(scroller: b0.c0_2, index: Int): Boolean {
        val first = scroller.c()
        // Both ends are inclusive.
        return index <= scroller.e() && first <= index
    }

}
