package preview

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A preview's controller (VmTaskCoroutine kind 17): [target] is what it previews (a snapshot state), [pictures] the
 * picture flow of a target, and [picture] the picture shown, the latest of the current target's.
 */
class PreviewController(@JvmField val pictures: (Any?) -> Flow<Any?>) {
    @JvmField
    val target = mutableStateOf<Any?>(null)

    @JvmField
    val picture = MutableStateFlow<Any?>(null)
}
