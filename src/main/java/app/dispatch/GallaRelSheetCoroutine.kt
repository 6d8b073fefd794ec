/*
 * Runs one of three suspend bodies picked by the variant code each constructor fixes: 0 ends a
 * pending press, 1 animates a float to 1 or 0 and then calls back, and any other code loads and
 * shows the files sheet. Constructors pack arguments into shared slots that invoke casts back by
 * variant, so both sides must change together.
 */
package app.dispatch

import androidx.activity.compose.setContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.gallarel.GallaRelSheetContent
import com.galtator.logger.VMOSLogger
import com.galtator.plus.feature.gallarel.GallaRelSheetActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * Coroutine body with three forms, chosen by the constructor used:
 * ending a press interaction, animating to shown/hidden, or loading the files sheet.
 */
class GallaRelSheetCoroutine private constructor(
  private val variant: Int,
  private val owner: Any?,
  private val primary: Any?,
  private val secondary: Any?,
  private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {

  /**
   * Variant 2 puts the activity in owner, vmId in primary, keyword in secondary and highlightApk
   * in flag.
   */
  constructor(
    activity: GallaRelSheetActivity,
    vmId: Int?,
    keyword: String?,
    highlightApk: Boolean,
  ) : this(2, activity, vmId, keyword, highlightApk)

  /** The release build's form, as the files sheet launches it (vmId, vmName, immersive); the completion is not kept. */
  constructor(
    activity: GallaRelSheetActivity,
    vmId: Int?,
    keyword: String?,
    highlightApk: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
  ) : this(2, activity, vmId, keyword, highlightApk)

  constructor(
    animatable: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    animationSpec: AnimationSpec<Float>,
    onFinished: () -> Unit,
  ) : this(1, animatable, animationSpec, onFinished, visible)

  constructor(
    pressState: MutableState<PressInteraction.Press?>,
    released: Boolean,
    interactionSource: MutableInteractionSource?,
  ) : this(0, null, pressState, interactionSource, released)

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope) {
    when (variant) {
      0 -> {
        val pressState = primary as MutableState<PressInteraction.Press?>
        val press = pressState.value
        // With no press pending, nothing is emitted and the state is left as is.
        if (press != null) {
          val interactionSource = secondary as MutableInteractionSource?
          val interaction =
            if (flag) {
              PressInteraction.Release(press)
            } else {
              PressInteraction.Cancel(press)
            }
          // A null source skips the emit, but the press is still cleared, so a later call finds
          // nothing to end.
          interactionSource?.emit(interaction)
          pressState.value = null
        }
      }
      1 -> {
        val animatable = owner as Animatable<Float, AnimationVector1D>
        // animateTo suspends until the target is reached and throws if interrupted, so the
        // callback runs only after a finished animation.
        animatable.animateTo(if (flag) 1f else 0f, primary as AnimationSpec<Float>)
        (secondary as () -> Unit)()
      }
      else -> {
        val vmId = primary as Int
        val activity = owner as GallaRelSheetActivity
        try {
          // firstOrNull takes the first emitted identity, or gives null if the flow ends without
          // one.
          val identity = activity.vmRepository.observeIdentity(vmId).firstOrNull()
          if (identity != null) {
            val managementId = identity.id
            if (!managementId.isBlank()) {
              // The session is opened and its stored state is sent to the view model before
              // setContent, so the state is in place before the content is composed.
              val stateKey = activity.panelStateStore.openSession(vmId, managementId, "files")
              activity.stateKey = stateKey
              activity.viewModel.onEvent(activity.panelStateStore.load(stateKey))
              val keyword = secondary as String?
              val highlightApk = flag
              activity.setContent {
                GallaRelSheetContent(activity, keyword, highlightApk)
              }
              // Returning here skips the finish below, which both a null identity and a blank id
              // reach.
              return
            }
          }
          VMOSLogger.wt("GallaRelSheet", "files sheet identity is unavailable vmId=%s", vmId)
          activity.finish()
        } catch (cause: CancellationException) {
          throw cause
        } catch (cause: Exception) {
          VMOSLogger.wt("GallaRelSheet", "files sheet identity lookup failed vmId=%s", vmId, cause)
          activity.finish()
        }
      }
    }
  }
}
