@file:JvmName("SectionTitles")

package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The title above a group of setting rows (the plugins section of the settings screen). */
@Composable
fun SettingsSectionTitle(title: String, modifier: Modifier? = null, style: TextStyle? = null) {
    Text(
        title,
        modifier = (modifier ?: Modifier).padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
        style = style ?: MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
    )
}
