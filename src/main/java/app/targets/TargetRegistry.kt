package app.targets

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset

/**
 * The targets NavComposablesKt.registerTarget marks, by key: the size each is drawn at (registered from its layer) and
 * how far its content is shifted inside its clipped bounds (its layout places the content there).
 */
class TargetRegistry {
    private val sizes = HashMap<String, Size>()
    private val offsets = mutableStateMapOf<String, IntOffset>()

    /** The size target [key] was last drawn at, or null before it is drawn. */
    fun sizeOf(key: String): Size? = sizes[key]

    fun register(key: String, size: Size) {
        sizes[key] = size
    }

    /** Where target [key]'s content is placed in its bounds; zero until [moveTo] sets it. */
    fun offsetOf(key: String): IntOffset = offsets[key] ?: IntOffset.Zero

    fun moveTo(key: String, offset: IntOffset) {
        offsets[key] = offset
    }
}

/** The layer block of target [key] (kind 1): registers the size the target is drawn at with [registry]. */
class TargetRegistration(
    private val registry: TargetRegistry,
    private val key: String,
    @Suppress("unused") private val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        registry.register(key, scope.size)
    }
}
