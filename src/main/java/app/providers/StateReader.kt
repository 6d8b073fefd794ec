package app.providers

import androidx.compose.runtime.State

/** A reader of a state's current value, read only when called (kind 2, app.textfield.ComposeLambda kind 4). */
class StateReader(private val state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
