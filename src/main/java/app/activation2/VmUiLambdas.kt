package app.activation2

import androidx.compose.runtime.MutableState

/**
 * The release build's merged one-argument lambdas (under this package's name), chosen by kind:
 * 1: the report page's time picked: the picker closes and the time goes to onSelectTime.
 */
@Suppress("ClassName")
class a0_2(private val kind: Int, private val state: MutableState<Any?>, private val action: (Long) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                state.value = false
                action(value as Long)
            }
            else -> throw UnsupportedOperationException("a0_2 kind $kind is not written")
        }
    }
}
