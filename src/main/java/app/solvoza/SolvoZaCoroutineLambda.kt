package app.solvoza

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import app.vmlist.VmListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The VM list's jobs that the release build merged under this name: the rename of a VM (the view
 * model, the VM's id, the new name and the revision the rename was confirmed at; [renameVm]) and
 * the drop of a dragged card, which springs the card back from its drag offset and clears the drag
 * target if it still names this card.
 */
class SolvoZaCoroutine private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(viewModel: VmListViewModel, vmId: Int, name: String, revision: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, vmId, name, revision, RENAME)

    constructor(animatable: Animatable<*, *>, offset: Long, targetIndex: Int, dragTarget: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(animatable, offset, targetIndex, dragTarget, DROP)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            RENAME -> renameVm(first as VmListViewModel, second as Int, third as String, fourth as Long)
            else -> {
                val animatable = first as Animatable<Any?, *>
                val target = fourth as MutableState<Any?>
                animatable.snapTo(r1.a_2(second as Long))
                animatable.animateTo(r1.a_2(0L))
                // A newer drag may have taken the target meanwhile; only this card's is cleared.
                if (target.value == third) target.value = null
            }
        }
        return Unit
    }

    private companion object {
        const val RENAME = 0
        const val DROP = 1
    }
}
