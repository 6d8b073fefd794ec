package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.update.AppUpdate
import java.util.Locale

/**
 * An app update's content (AddressUtil.AppUpdateContent, app.textfield.DelegatingStep kind 2): its version name over its
 * notes in the device's language, else in the first language the update has notes in.
 */
@Composable
fun AppUpdateNotes(update: AppUpdate) {
    val notes = update.notes
    val text = notes[Locale.getDefault().toLanguageTag()] ?: notes[Locale.getDefault().language] ?: notes.values.firstOrNull()
    Column(verticalArrangement = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(4f))) {
        Text(update.versionName, style = MaterialTheme.typography.titleMedium)
        if (text != null) Text(text.toString(), style = MaterialTheme.typography.bodyMedium)
    }
}
