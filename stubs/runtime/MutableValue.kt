package runtime

/** Compose's MutableState under the name the engine's merged blocks import it by. */
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
