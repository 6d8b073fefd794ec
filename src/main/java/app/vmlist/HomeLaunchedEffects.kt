package app.vmlist

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's launched effects, as VmListHomeKt builds them (the release build's form, the
 * completion last). Modes 0 and 1 show the list's message or its action error in the snackbar, then
 * report it shown ([SettingToggleLambda] modes 0 and 1). Mode 2 keeps the solo pager and the grid on
 * the same VM when the home switches between them.
 */
class HomeLaunchedEffects private constructor(
    private val mode: Int,
    private val enabled: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : ya.e_2 {

    /** Modes 0 and 1: while no dialog is open, [message] is shown, then [onEvent] hears it was. */
    constructor(dialogOpen: Boolean, message: String?, snackbarHostState: SnackbarHostState, onEvent: Any?,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, mode: Int) :
        this(mode, dialogOpen, message, snackbarHostState, onEvent, null)

    /** Mode 2: [solo] switched on scrolls the pager to the grid's first VM; off, the grid to the pager's page. */
    constructor(solo: Boolean, pagerState: PagerState, gridState: LazyGridState, state: VmListUiState,
                shownState: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(2, solo, pagerState, gridState, state, shownState)

    @Suppress("UNCHECKED_CAST")
    override fun n(p1: Any?, p2: Any?): Any? {
        val effect: suspend (CoroutineScope) -> Unit = when (mode) {
            0, 1 -> SettingToggleLambda(enabled, first as String?, second as SnackbarHostState,
                { event: Any -> (third as Function1<Any?, Any?>).invoke(event) }, mode)
            else -> { _ -> syncPagerAndGrid() }
        }
        return (effect as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun syncPagerAndGrid() {
        val pagerState = first as PagerState
        val gridState = second as LazyGridState
        val shownState = fourth as MutableState<Boolean>
        // Acts only when the switch differs from the one last applied, recorded after scrolling.
        if (enabled != shownState.value) {
            if (enabled) {
                val lastIndex = max(0, (third as VmListUiState).instances.size - 1)
                pagerState.scrollToPage(gridState.firstVisibleItemIndex.coerceIn(0, lastIndex))
            } else {
                gridState.scrollToItem(max(0, pagerState.currentPage))
            }
            shownState.value = enabled
        }
    }
}
