package app.mutex

/** A scroll's priority against the user's own scrolling, as app/textfield/ScrollToItemContinuation.kt names it. */
typealias ScrollPriority = androidx.compose.foundation.MutatePriority
