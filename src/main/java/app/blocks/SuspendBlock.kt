package app.blocks

/** A suspending step of the float window run for an index (app.floatwindow.ResumeContinuation is its frame): [block]. */
class SuspendBlock(private val block: suspend (Int) -> Unit) {
    suspend operator fun invoke(index: Int) = block(index)
}
