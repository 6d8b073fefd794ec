/*
 * Handles a press gesture by launching a start coroutine at the press offset, suspending until the
 * pointer lifts or the gesture is cancelled, and then launching a coroutine that ends the press.
 */
package app.dispatch

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.press.PressStartCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Press handler: starts the press interaction, waits for the release, then ends it. */
class VmPanelLaunchCoroutine(
  private val scope: CoroutineScope,
  private val pressState: MutableState<PressInteraction.Press?>,
  private val interactionSource: MutableInteractionSource?,
) : suspend (PressGestureScope, Offset) -> Unit {

  override suspend fun invoke(gestureScope: PressGestureScope, offset: Offset) {
    scope.launch(block = PressStartCoroutine(pressState, offset, interactionSource, 2))
    // True on release and false on cancel, which picks whether a Release or a Cancel is emitted.
    val released = gestureScope.tryAwaitRelease()
    scope.launch(block = GallaRelSheetCoroutine(pressState, released, interactionSource))
  }
}
