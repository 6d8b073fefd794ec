package app.text

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * The release build's merged effect, picked by kind: 14, the press modifier's disposal (app.textfield.ComposeLambda
 * kind 1): a press still held when the modifier leaves the composition is cancelled on its interaction source.
 */
class EffectLambda(private val pressState: MutableState<Any?>, private val kind: Int, private val interactionSource: InteractionSource) :
    (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        require(kind == 14) { "unknown effect kind $kind" }
        return object : DisposableEffectResult {
            override fun dispose() {
                val press = pressState.value as? PressInteraction.Press ?: return
                (interactionSource as? MutableInteractionSource)?.tryEmit(PressInteraction.Cancel(press))
                pressState.value = null
            }
        }
    }
}
