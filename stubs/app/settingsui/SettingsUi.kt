// The settings section app.core.LambdaWrapper kind 12 restarts, written from that restart and its names: over
// the home screen's state (which holds nothing it reads), one settings row that runs onClick when tapped.
@file:JvmName("SettingsUi")

package app.settingsui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.state.HomeScreenState
import com.galtator.gcb.R

@Suppress("UNUSED_PARAMETER")
@Composable
fun SettingsSection(state: HomeScreenState, onClick: () -> Unit) {
    Text(
        stringResource(R.string.feature_vmlist_menu_settings),
        Modifier.fillMaxWidth().testTag("home.settings").clickable(onClick = onClick).padding(16.dp),
    )
}
