package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An icon action (UiHelpers.IconActionRow): a down arrow for a [download], else a refresh mark; a tap runs [onClick]. */
@Composable
fun IconActionButton(modifier: Modifier?, onClick: () -> Any?, download: Boolean) {
    IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier) {
        Icon(if (download) Icons.Filled.KeyboardArrowDown else Icons.Filled.Refresh, null)
    }
}
