/*
 * Runs one of two UI effects chosen by mode, and the constructor decides what each shared field
 * holds. Modes 0 and 1 show a snackbar for a pending message only while enabled is false, then
 * pass NetworkType or MessageShown to the callback. Mode 2 keeps a pager and a list on the same
 * item: when enabled differs from the shown flag, it scrolls the view being switched to and then
 * records enabled, so a repeat call with the same value does nothing.
 */
package app.vmlist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.galtator.plus.core.vmsdk.internal.ErrorHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max

/**
 * Modes 0 and 1 show a pending message and then report it as shown; mode 2 keeps the pager and
 * the list on the same item when switching between them.
 */
class SettingToggleLambda : suspend (CoroutineScope) -> Unit {

    val mode: Int

    /**
     * In mode 2, true scrolls the pager to the list's position and false scrolls the list to the
     * pager's.
     */
    val enabled: Boolean
    /**
     * Fields are reused per mode: value holds the message or the VmListUiState, scope holds the
     * callback or the LazyListState, store holds the SnackbarHostState or the shown flag, and
     * pending holds the PagerState or null.
     */
    val value: Any?
    val scope: Any
    val store: Any
    val pending: Any?

    constructor(enabled: Boolean, message: String?, snackbarHostState: SnackbarHostState, onShown: (Any) -> Unit, mode: Int) {
        this.mode = mode
        this.enabled = enabled
        this.value = message
        this.store = snackbarHostState
        this.scope = onShown
        this.pending = null
    }

    constructor(enabled: Boolean, pagerState: PagerState, listState: LazyListState, state: VmListUiState, shownState: MutableState<Boolean>) {
        this.mode = 2
        this.enabled = enabled
        this.pending = pagerState
        this.scope = listState
        this.value = state
        this.store = shownState
    }

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (mode) {
            0 -> {
                val message = value as String?
                if ((!enabled) && (message != null)) {
                    val snackbarHostState = store as SnackbarHostState
                    val onShown = scope as (Any) -> Unit
                    // showSnackbar suspends until the snackbar is dismissed or times out, so the
                    // callback runs only after the message has been shown.
                    snackbarHostState.showSnackbar(message)
                    onShown(NetworkType)
                }
            }
            1 -> {
                val message = value as String?
                if ((!enabled) && (message != null)) {
                    val snackbarHostState = store as SnackbarHostState
                    val onShown = scope as (Any) -> Unit
                    snackbarHostState.showSnackbar(message)
                    onShown(MessageShown)
                }
            }
            else -> {
                val listState = scope as LazyListState
                val pagerState = pending as PagerState
                val shownState = store as MutableState<Boolean>
                if (enabled != shownState.value) {
                    if (enabled) {
                        // The upper bound is kept at 0 or more, so coerceIn never gets an empty
                        // range; for example, first visible item 7 with a bound of 4 scrolls the
                        // pager to page 4.
                        val targetIndex =
                            listState.firstVisibleItemIndex.coerceIn(
                                0,
                                max(0, ErrorHelper.lastIndex((value as VmListUiState).instances)),
                            )
                        pagerState.scrollToPage(targetIndex)
                    } else {
                        val currentPage = pagerState.currentPage
                        val firstItem =
                            if (currentPage >= 0) {
                                currentPage
                            } else {
                                0
                            }
                        listState.scrollToItem(firstItem)
                    }
                    shownState.value = enabled
                }
            }
        }
    }
}
