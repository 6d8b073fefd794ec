/*
 * Picks the animation for a navigation change by choosing which of two supplied transition
 * functions to call for a NavEntryHolder. The normal transition is used only while the navigator
 * is not popping and the scope's boolean reads false; otherwise popTransition is used. Each result
 * is cast to the expected transition type, so a function returning the wrong kind throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import app.animation.NavEntryHolder
import androidx.navigation.NavBackStackEntry as BackStackEntry
import app.runtime2.ObservableState
import app.state.StateReader

/**
 * Both transition functions return Any? and are cast by invoke, so each must return the transition
 * type its variant expects.
 */
class NavigatorChooser(
    val navigator: NavViewModel,
    val popTransition: (NavEntryHolder<*>) -> Any?,
    val transition: (NavEntryHolder<*>) -> Any?,
    val scope: ObservableState,
    val variant: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (variant) {
        // Variant 0 builds an EnterTransition from the target entry; any other variant builds an
        // ExitTransition from the initial entry.
        0 -> {
            val holder = p1 as NavEntryHolder<*>
            val destination = (holder.target() as BackStackEntry).destination as ComposeDestination
            // Either the navigator's isPop flag or a true value in scope switches the choice to
            // popTransition.
            val inComposition = !navigator.isPop.value && !StateReader.readBoolean(scope)
            if (inComposition) {
                // Walks the destination hierarchy; no node supplies its own transition.
                for (node in io.sentry.config.a_2.M(destination)) {
                }
                transition(holder) as EnterTransition
            } else {
                for (node in io.sentry.config.a_2.M(destination)) {
                }
                popTransition(holder) as EnterTransition
            }
        }
        else -> {
            val holder = p1 as NavEntryHolder<*>
            val destination = (holder.initial() as BackStackEntry).destination as ComposeDestination
            // Same rule as the enter branch, so enter and exit switch to pop transitions under the
            // same conditions.
            val inComposition = !navigator.isPop.value && !StateReader.readBoolean(scope)
            if (inComposition) {
                for (node in io.sentry.config.a_2.M(destination)) {
                }
                transition(holder) as ExitTransition
            } else {
                for (node in io.sentry.config.a_2.M(destination)) {
                }
                popTransition(holder) as ExitTransition
            }
        }
    }
}
