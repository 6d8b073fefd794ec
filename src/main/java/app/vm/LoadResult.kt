package app.vm

/** The outcome of a load as SearchStageRunner stage 10 unwraps it: the value, or the failure it throws. */
sealed class LoadResult

/** A load that produced [value]. */
class LoadSuccess(val value: Any?) : LoadResult()

/** A load that failed with [error]; null when it was cancelled instead. */
class LoadFailure(val error: Throwable?) : LoadResult()

/** Thrown for a failed load that carries no error of its own. */
object LoadCancelled : RuntimeException("load cancelled") {
    private fun readResolve(): Any = LoadCancelled
}
