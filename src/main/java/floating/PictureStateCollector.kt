package floating

import kotlinx.coroutines.flow.FlowCollector
import preview.PreviewController

/** The release build's merged collector; kind 1: each picture becomes the preview controller's shown picture. */
class PictureStateCollector(private val kind: Int, private val owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> (owner as PreviewController).picture.value = value
        }
    }
}
