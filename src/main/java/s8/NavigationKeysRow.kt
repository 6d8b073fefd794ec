package s8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutines.ActionMapper
import app.gallarel.GallaRelUi
import app.gallarel.NavigationUi
import app.permission2.VmConfigurationState
import app.vm.model.NavigationKeys
import com.galtator.gcb.R

/**
 * The VM settings' navigation keys row (SolvoZaContent, app.boot, kind 9: between the
 * status bar and the host wallpaper, as the configuration's tags order them): the keys the VM's appearance sets
 * (none when its navigation bar is off, else the back key's side); a tap opens the keys sheet, and a pick goes to
 * onEvent as ActionMapper kind 27 hands it on.
 */
object NavigationKeysRow {
    @JvmStatic
    @Composable
    fun c(uiState: VmConfigurationState, onEvent: (Any?) -> Any?) {
        var sheetOpen by rememberSaveable { mutableStateOf(false) }
        val appearance = uiState.capabilities.appearance
        val keys = when {
            !appearance.showNavigationBar -> NavigationKeys.HIDDEN
            appearance.backKeyOnRight -> NavigationKeys.BACK_RIGHT
            else -> NavigationKeys.BACK_LEFT
        }
        Row(
            Modifier.fillMaxWidth().testTag(uiState.tags.navigationKeys).clickable { sheetOpen = true }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.core_ui_settings_navigation_keys), Modifier.weight(1f))
            Text(stringResource(NavigationUi.navigationKeysLabel(keys)), Modifier.testTag(uiState.definition.key + ".value"))
        }
        if (sheetOpen) {
            GallaRelUi.NavigationKeysSheet(
                keys, ActionMapper(27, ya.c_2.of(onEvent)), { sheetOpen = false }, androidx.compose.runtime.currentComposer, 0,
            )
        }
    }
}
