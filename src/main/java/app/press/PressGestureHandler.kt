package app.press

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The press gestures of app.textfield.ComposeLambda kind 1: a press is emitted to the interaction source (and kept in
 * [pressState]) until it is released or cancelled, and a tap calls the current callback ([callbackState]).
 */
class PressGestureHandler(
    private val scope: CoroutineScope,
    private val pressState: MutableState<Any?>,
    private val interactionSource: InteractionSource,
    private val callbackState: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val source = interactionSource as? MutableInteractionSource
        detectTapGestures(
            onPress = { offset ->
                val press = PressInteraction.Press(offset)
                pressState.value = press
                scope.launch { source?.emit(press) }
                val released = tryAwaitRelease()
                scope.launch { source?.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)) }
                pressState.value = null
            },
            onTap = { (callbackState.value as PressCallback).onTap() },
        )
    }
}
