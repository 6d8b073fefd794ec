package app.home.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A home list item: [content], selectable; a tap hands the item and its selection to [onSelect]. */
@Composable
fun HomeItemContent(item: Any?, onSelect: (Any?, Any?) -> Any?, modifier: Modifier, selected: Boolean, content: f1.g_2) {
    Box(modifier.selectable(selected = selected, onClick = { onSelect(item, selected) })) {
        content.n(currentComposer, 0)
    }
}
