package androidx.lifecycle

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The modal sheet's key effect (app.ui.SheetDefaults.ModalSheet, kind 15): the sheet's content
 * follows [key]; a key other than the last one shown brings the sheet up again.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DispatchingSuspendLambda(
    private val key: Any?,
    private val sheetState: SheetState,
    private val lastKey: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (lastKey.value != key) {
            lastKey.value = key
            sheetState.show()
        }
    }
}
