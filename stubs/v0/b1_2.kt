package v0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * Thin library-name type: MutableFloatState under the release build's name (g = getFloatValue,
 * h = setFloatValue), handing each call to the library's own state.
 */
class b1_2(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {
    fun g(): Float = floatValue

    fun h(value: Float) {
        floatValue = value
    }
}
