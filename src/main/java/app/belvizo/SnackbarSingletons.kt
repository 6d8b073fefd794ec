package app.belvizo

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

/** The fixed content of the snackbar host (SnackbarKt's host): each message shown as the theme's snackbar. */
object SnackbarSingletons {
    @JvmField
    val snackbar: @Composable (SnackbarData) -> Unit = { data -> Snackbar(data) }
}
