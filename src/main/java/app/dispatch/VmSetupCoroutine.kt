/*
 * Sets up one of three pointer gesture handlers around a shared handler, chosen by a variant code.
 */
package app.dispatch

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gesture.GestureScopeCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Pointer input block for [gestureHandler]; [variant] picks which of the three
 * gesture setups runs.
 */
class VmSetupCoroutine(
  private val pointerScope: PointerInputScope,
  private val gestureHandler: GestureHandler,
  private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (variant) {
      0 -> {
        // coroutineScope returns only after every child launched inside it has finished.
        coroutineScope(GestureScopeCoroutine(pointerScope, gestureHandler, 1))
      }
      1 -> {
        // The block restarts for each new gesture until this coroutine is cancelled.
        pointerScope.awaitEachGesture(GestureLoop(gestureHandler, 0))
      }
      else -> {
        // Positional order is start, end, cancel, drag, so listener code 0 handles the end and
        // code 1 the cancel; any variant above 1 lands here.
        pointerScope.detectDragGestures(
          DragStartListener(gestureHandler, 0),
          DragStopListener(gestureHandler, 0),
          DragStopListener(gestureHandler, 1),
          DragListener(1, gestureHandler),
        )
      }
    }
  }
}
