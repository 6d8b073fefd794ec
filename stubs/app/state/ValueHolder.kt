package app.state

/** Compose's MutableState of a clock's time, under the name the clock block writes it by. */
typealias ValueHolder = androidx.compose.runtime.MutableState<Long>
