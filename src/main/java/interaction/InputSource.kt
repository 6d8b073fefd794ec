package interaction

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction

/** A source of a control's interactions (presses). */
typealias InputSource = InteractionSource

/**
 * Reports whether the control is pressed: true while a press is held, false once every press was
 * released or cancelled. Runs until the caller's scope ends.
 */
suspend fun InputSource.observeActive(onChange: (Boolean) -> Unit) {
  val presses = mutableListOf<PressInteraction.Press>()
  interactions.collect { interaction ->
    when (interaction) {
      is PressInteraction.Press -> presses.add(interaction)
      is PressInteraction.Release -> presses.remove(interaction.press)
      is PressInteraction.Cancel -> presses.remove(interaction.press)
    }
    onChange(presses.isNotEmpty())
  }
}
