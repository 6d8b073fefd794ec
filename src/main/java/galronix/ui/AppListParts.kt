@file:JvmName("AppListParts")

package galronix.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import app.vm.model.VmApp
import com.galtator.gcb.R

/** The frame of an app icon: the border in [borderColor] around the app's first letter, shown where no icon is drawn. */
@Composable
fun AppIconFrame(label: String, borderColor: Long) {
    Box(
        Modifier.fillMaxSize().border(1.dp, Color(borderColor.toULong()), RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Text(label.take(1).uppercase(), style = MaterialTheme.typography.titleMedium)
    }
}

/** One placeholder cell of the apps grid while the list loads, [cellWidthPx] wide and square. */
@Composable
fun PlaceholderCell(cellWidthPx: Float) {
    val size = with(androidx.compose.ui.platform.LocalDensity.current) { cellWidthPx.toDp() }
    Box(
        Modifier.size(size).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)).testTag("apps.placeholder"),
    )
}

/** The actions sheet of a guest app: its name and package, then launch, force stop and uninstall. */
@Composable
fun AppActionsBody(scope: ColumnScope, app: VmApp?, onLaunch: () -> Any?, onForceStop: () -> Any?, onUninstall: () -> Any?) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (app != null) {
            Text(app.label, style = MaterialTheme.typography.titleMedium)
            Text(app.packageName, style = MaterialTheme.typography.bodySmall)
        }
        ActionRow(stringResource(R.string.feature_galronix_action_launch), "apps.actions.launch", onLaunch)
        ActionRow(stringResource(R.string.feature_galronix_action_stop), "apps.actions.force-stop", onForceStop)
        ActionRow(stringResource(R.string.feature_galronix_action_uninstall), "apps.actions.uninstall", onUninstall)
    }
}

@Composable
private fun ActionRow(text: String, tag: String, onClick: () -> Any?) {
    Text(
        text,
        Modifier.fillMaxWidth().height(48.dp).clickable { onClick() }.padding(vertical = 12.dp).testTag(tag),
        style = MaterialTheme.typography.bodyLarge,
    )
}
