package app.list

/** Compose's ScrollState, under the name the scroll-to-end block casts it to. */
typealias ListHolder = androidx.compose.foundation.ScrollState
