package home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The home list's state: whether it is refreshing, the last refresh's failure and the status line. */
data class HomeUiState(
    val isRefreshing: Boolean = false,
    val refreshError: Throwable? = null,
    val statusMessage: String? = null,
)

/**
 * The home list's view model as its tasks read it (CoroutineTask kinds 12 and 13): the state, and
 * the generation of the newest status message, so that an older message is dropped.
 */
class HomeViewModel : ViewModel() {
    val uiState = MutableStateFlow(HomeUiState())

    @JvmField
    var messageGeneration = 0
}
