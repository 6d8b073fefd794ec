package app.tasks2

import androidx.compose.foundation.MutatePriority
import s0.d4_2

class ScopedDelayTask(
    private val kind: Int,
    private val source: d4_2
) {
    suspend operator fun invoke() {
        // Kind 0 suspends with Default priority; every other kind uses UserInput.
        when (kind) {
            0 -> source.c(MutatePriority.Default)
            else -> source.c(MutatePriority.UserInput)
        }
    }

}
