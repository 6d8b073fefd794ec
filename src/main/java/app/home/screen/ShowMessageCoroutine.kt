/*
 * A null argument shows nothing; otherwise argument fills template, and onShown runs once
 * showSnackbar returns.
 */
package app.home.screen

import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarHostState.showMessage(
    argument: String?,
    template: String,
    onShown: () -> Unit,
) {
    if (argument == null) return
    showSnackbar(template.format(*arrayOf<Any?>(argument)))
    onShown()
}
