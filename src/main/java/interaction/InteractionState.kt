package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A pressable element's interaction source as its composable remembers it (the sheet's scrim reads it by this name). */
class InteractionState : MutableInteractionSource by MutableInteractionSource()
