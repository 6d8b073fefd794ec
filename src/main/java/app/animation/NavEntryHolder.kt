package app.animation

/** A navigation transition's scope: the entries it goes from and to (app/common's NavHost transition pieces). */
typealias NavEntryHolder<T> = androidx.compose.animation.AnimatedContentTransitionScope<T>
