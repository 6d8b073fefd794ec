@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.vmdetail

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Launched once a touch on a tooltip anchor outlasts the long-press timeout: marks the press as
 * long and shows the tooltip with user-input priority. Its caller clears [longPress] when the
 * gesture ends. [kind] is the launch site; the only caller passes 19.
 */
class TimeoutLaunchTask(
    private val longPress: MutableStateFlow<Boolean>,
    private val state: TooltipState,
    val kind: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        longPress.value = true
        state.show(MutatePriority.UserInput)
    }
}
