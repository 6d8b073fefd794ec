package app.press

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * Start of a press at [offset]: a press still held in [pressState] is cancelled first, then the
 * new press is emitted to [interactionSource] (if any) and kept in [pressState] for the end step.
 * [kind] is the launch site; the only caller passes 2.
 */
class PressStartCoroutine(
    private val pressState: MutableState<PressInteraction.Press?>,
    private val offset: Offset,
    private val interactionSource: MutableInteractionSource?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressState.value?.let { previous -> interactionSource?.emit(PressInteraction.Cancel(previous)) }
        val press = PressInteraction.Press(offset)
        interactionSource?.emit(press)
        pressState.value = press
    }
}
