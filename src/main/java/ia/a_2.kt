package ia

import app.core.Candidate

/**
 * The filter interface that app.core.SurfaceEvent implements under the release build's name. Which library it comes
 * from the release build does not show; these are the two members its implementation overrides (it accepts every
 * candidate in [c] and answers [u] with true).
 */
interface a_2 {
    fun c(candidate: Candidate): Boolean

    fun u(): Boolean
}
