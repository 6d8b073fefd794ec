package home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home list's state: whether it is refreshing, the last refresh's failure, the status line and the message its
 * snackbar shows (ui.ContentLambdas kind 4, which clears it through the list's ReadinessDismissed once shown).
 */
data class HomeUiState(
    val isRefreshing: Boolean = false,
    val refreshError: Throwable? = null,
    val statusMessage: String? = null,
    @JvmField val message: app.ui3.UiMessage? = null,
)

/**
 * The home list's view model as its tasks read it (CoroutineTask kinds 12 and 13): the state, and
 * the generation of the newest status message, so that an older message is dropped.
 */
class HomeViewModel : ViewModel() {
    val uiState = MutableStateFlow(HomeUiState())

    @JvmField
    var messageGeneration = 0

    /** The device source whose readings the home list shows (VmTaskCoroutine kind 16 reads it on its dispatcher). */
    lateinit var repository: data.SdkDeviceSource

    /** The latest device reading the home list observes. */
    val device = MutableStateFlow<Any?>(null)

    /** Follows [readings] until the task ends: each one becomes [device]. */
    suspend fun observe(readings: kotlinx.coroutines.flow.Flow<Any?>) = readings.collect { device.value = it }
}
