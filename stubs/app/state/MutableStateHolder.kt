package app.state

/** Compose's MutableState, under the name the management page's ready flag is held by. */
typealias MutableStateHolder<T> = androidx.compose.runtime.MutableState<T>
