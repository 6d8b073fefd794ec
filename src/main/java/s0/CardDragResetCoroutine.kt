package s0

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies of the app (the release build merged them into this name of the material3
 * package); [kind] picks the body, [first] is what it captured, and the continuation that the
 * callers hand in (always null) is not needed.
 * - 1: a VM card picked up again in the sortable grid: its drag offset snaps back to zero.
 */
@Suppress("UNCHECKED_CAST")
class CardDragResetCoroutine(
    @JvmField val first: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            1 -> (first as Animatable<Offset, *>).snapTo(Offset.Zero)
            else -> throw UnsupportedOperationException("CardDragResetCoroutine kind $kind is not written")
        }
        return Unit
    }
}
