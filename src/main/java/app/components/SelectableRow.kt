@file:JvmName("SelectableRowKt")

package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * One option of a sheet's single-choice list: a radio button and [content] (a composable lambda of the row's scope),
 * the whole row selecting it; [showDivider] draws a divider above it.
 */
@Composable
fun SelectableRow(selected: Boolean, onClick: () -> Any?, modifier: Modifier, showDivider: Boolean, content: Any) {
    Column(Modifier.fillMaxWidth()) {
        if (showDivider) {
            HorizontalDivider()
        }
        Row(
            modifier.fillMaxWidth().selectable(selected = selected, role = Role.RadioButton, onClick = { onClick() })
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = null)
            // The sheets' rows hand their content as the release build's composable lambda (f1.g_2, ComposableLambdas).
            @Suppress("UNCHECKED_CAST")
            if (content is f1.g_2) content.e(this, currentComposer, 0) else (content as @Composable RowScope.() -> Unit)()
        }
    }
}
