package l9

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The snackbar slot of the home's top bar scaffolds (kind 1 the batch bar's, 2 the home's): the host of [hostState]. */
class HomeSnackbarSlot(@JvmField val hostState: SnackbarHostState, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = { SnackbarHost(hostState) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
}
