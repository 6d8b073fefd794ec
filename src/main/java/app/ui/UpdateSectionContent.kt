package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.update.AppUpdate

/**
 * An app update's section (AddressUtil.UpdateSection): [label] and the update's version name, with its update button
 * ([onUpdate]), its notes ([onNotes]) and, unless the update is forced, its later button ([onLater]).
 */
@Composable
fun UpdateSectionContent(update: AppUpdate, label: String?, onUpdate: () -> Any?, onLater: () -> Any?, onNotes: () -> Any?) {
    Column {
        Text(listOfNotNull(label, update.versionName).joinToString(" "))
        Row {
            Button(onClick = { onUpdate() }) { Text("Update") }
            TextButton(onClick = { onNotes() }) { Text("Notes") }
            if (!update.force) {
                TextButton(onClick = { onLater() }) { Text("Later") }
            }
        }
    }
}
