@file:JvmName("NavigationUiParts")

package app.gallarel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.vm.model.BackupSpec
import app.vm.model.NavigationKeys
import com.galtator.gcb.R

/** A settings row's body: its icon, its title over the field's title, and the value at the end; a divider under it when [bottomBorder]. */
@Composable
fun SettingsItemBody(icon: Painter, title: String, fieldTitle: String, value: String, bottomBorder: Boolean) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                Text(fieldTitle, style = MaterialTheme.typography.bodySmall)
            }
            Text(value, style = MaterialTheme.typography.bodyMedium)
        }
        if (bottomBorder) {
            HorizontalDivider()
        }
    }
}

/** The label of one orientation of the orientation sheet. */
@Composable
fun OrientationOptionLabel(option: BackupSpec) {
    Text(stringResource(ScreenSettingsUtil.getOrientationLabelRes(option)), style = MaterialTheme.typography.bodyLarge)
}

/** The navigation keys entry's body: its title, and the key row of [keys] when the screen offers the side. */
@Composable
fun NavigationOverlayBody(showNavSide: Boolean, keys: NavigationKeys) {
    Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.core_ui_settings_navigation_keys), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        if (showNavSide) {
            Text(stringResource(NavigationUi.navigationKeysLabel(keys)), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
