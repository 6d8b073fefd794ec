package transforms

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import preview.PreviewController

/** The release build's merged flow step; kind 24: a preview target's picture flow, from its controller. */
class PreviewTransformLambda(
    private val controller: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = when (kind) {
        else -> (controller as PreviewController).pictures(value)
    }
}
