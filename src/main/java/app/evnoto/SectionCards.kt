package app.evnoto

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A card of a section (the sensors page's location picker): [content] in a card, clickable while [onClick] is given. */
@Composable
fun SectionCard(modifier: Modifier?, onClick: (() -> Any?)?, content: @Composable ColumnScope.() -> Unit) {
    if (onClick != null) {
        Card(onClick = { onClick() }, modifier = modifier ?: Modifier, content = content)
    } else {
        Card(modifier ?: Modifier, content = content)
    }
}
