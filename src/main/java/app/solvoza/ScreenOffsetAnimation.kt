package app.solvoza

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.ui.motion.ScreenEasings

// Moves both offsets by the drag amount, each kept inside its bounds.
internal suspend fun dragScreenOffset(
	offsetX: Animatable<Float, AnimationVector1D>,
	dragAmount: Offset,
	minX: Float,
	maxX: Float,
	offsetY: Animatable<Float, AnimationVector1D>,
	minY: Float,
	maxY: Float,
) {
	// Example: offset 90, drag 20, maxX 100 gives 100.
	offsetX.snapTo((dragAmount.x + offsetX.value).coerceIn(minX, maxX))
	offsetY.snapTo((dragAmount.y + offsetY.value).coerceIn(minY, maxY))
}

// Jumps to the start offset, animates back to zero and clears the request if it is still the active one.
internal suspend fun settleScreenOffset(
	offset: Animatable<Offset, AnimationVector2D>,
	startOffset: Offset,
	requestId: Int,
	activeRequest: MutableState<Int?>,
) {
	offset.snapTo(startOffset)
	offset.animateTo(Offset.Zero, tween(durationMillis = 200, easing = ScreenEasings.Default))
	val value = activeRequest.value
	// A newer request that replaced this one is left in place.
	if (value != null && value == requestId) {
		activeRequest.value = null
	}
}

// First placement puts the screen at the right edge and vertically centred; later calls only clamp it.
internal suspend fun placeScreenOffset(
	containerSize: IntSize,
	offsetX: Animatable<Float, AnimationVector1D>,
	maxX: Float,
	width: Int,
	minX: Float,
	offsetY: Animatable<Float, AnimationVector1D>,
	minY: Float,
	maxY: Float,
	placed: MutableState<Boolean>,
) {
	// A zero size means the container isn't measured yet; placing now would use meaningless
	// bounds.
	if (containerSize == IntSize.Zero) return
	if (placed.value) {
		offsetX.snapTo(offsetX.value.coerceIn(minX, maxX))
		offsetY.snapTo(offsetY.value.coerceIn(minY, maxY))
		return
	}
	// Example: maxX 1000, width 300, minX 0 gives 700; if width exceeds the range it stays at
	// minX.
	offsetX.snapTo((maxX - width).coerceAtLeast(minX))
	// Example: minY 0, maxY 800 gives 400.
	offsetY.snapTo((minY + maxY) / 2.0f)
	placed.value = true
}
