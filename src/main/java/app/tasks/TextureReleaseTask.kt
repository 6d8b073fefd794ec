package app.tasks

import app.vmlist2.PreviewTexture

/**
 * A release deferred until the display session lets go of its surface, as the VM list's preview
 * builds it (target, completion, kind): kind 6 releases a destroyed preview texture, its Surface
 * and then the SurfaceTexture the TextureView left to the app.
 */
class TextureReleaseTask(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> {
                val texture = target as PreviewTexture
                texture.surface.release()
                texture.texture.release()
            }
            else -> throw IllegalArgumentException("TextureReleaseTask kind $kind")
        }
    }
}
