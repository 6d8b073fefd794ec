package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** A bottom sheet's title (SheetTitles.title). */
@Composable
fun SheetTitle(text: String, modifier: Modifier?) {
    Text(text, (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).testTag("sheet.title"),
        style = MaterialTheme.typography.titleMedium)
}
