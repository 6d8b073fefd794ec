package app.common

import androidx.compose.animation.AnimatedContentTransitionScope

// navigation-compose's names as the NavHost transition pieces (NavigatorChooser, DestinationSelector) give them.
typealias ComposeDestination = androidx.navigation.compose.ComposeNavigator.Destination
typealias NavViewModel = androidx.navigation.compose.ComposeNavigator

/** The entry the transition goes to. */
internal fun <T> AnimatedContentTransitionScope<T>.target(): T = targetState

/** The entry the transition leaves. */
internal fun <T> AnimatedContentTransitionScope<T>.initial(): T = initialState
