@file:JvmName("VmUiKt")
@file:JvmMultifileClass

package app.belvanix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The screen settings card's expanded area (app.permission2.VisibilityContent): the screen panel in a padded column.

/** [content] in a full-width column with the settings rows' horizontal padding. */
@Composable
fun PaddedContainer(modifier: Modifier?, content: @Composable ColumnScope.() -> Any?) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) { content() }
}
