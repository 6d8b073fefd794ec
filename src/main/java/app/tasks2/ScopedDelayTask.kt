/*
 * Shows the tooltip state and suspends in the caller, using Default priority for kind 0 and
 * UserInput priority for every other kind.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.tasks2

import androidx.compose.foundation.MutatePriority

class ScopedDelayTask(
    private val kind: Int,
    private val source: androidx.compose.material3.TooltipState
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> source.show(MutatePriority.Default)
            else -> source.show(MutatePriority.UserInput)
        }
    }

}
