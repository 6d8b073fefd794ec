package app.solvoza

import androidx.compose.runtime.State
import app.feedback.ReportUiState

/**
 * The release build's merged effect bodies (under this package's name), chosen by kind:
 * 2: the report page's submitted effect, which runs onSubmitted once the report is sent.
 */
@Suppress("ClassName")
class g2_2(
    private val action: () -> Unit,
    private val state: State<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> if ((state.value as ReportUiState).submitted) action()
            else -> throw UnsupportedOperationException("g2_2 kind $kind is not written")
        }
        return Unit
    }
}
