package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An information tile (InfoTile.tile, ProgressLambda's last variant): [label] over [value]; a tap runs [onClick]. */
@Composable
fun InfoTileContent(label: String, value: String, onClick: () -> Any?) {
    Column(Modifier.clickable { onClick() }.padding(12.dp)) {
        Text(label, style = MaterialTheme.typography.labelMedium)
        Text(value, style = MaterialTheme.typography.bodyLarge)
    }
}
