package app.core

import preview.PreviewController

/** The release build's merged snapshot read; kind 17: the preview controller's current target. */
class i0_2(private val kind: Int, private val capture: Any?) : () -> Any? {
    fun a(): Any? = invoke()

    override fun invoke(): Any? = when (kind) {
        else -> (capture as PreviewController).target.value
    }
}
