@file:JvmName("SettingsScreens")

package settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.core.ui.ComposeUtils
import app.gallarel.ScreenSettingsUtil
import app.internal.UiHelpersKt
import app.permission2.VmConfigurationState
import synotix.SynoTixUiState

/**
 * The VM settings page's body: the screen card, then the appearance, sharing and debug sections, each over
 * the page's state as the sections read it (a VmConfigurationState), each handing its events to onEvent.
 */
@Composable
fun settingsContent(state: SynoTixUiState, onEvent: Function1<Any?, Any?>) {
    settingsContent(state, onEvent, rememberScrollState())
}

/**
 * The same body over the page's [scrollState], which the screen card scrolls (the release build's
 * VmComposeUtils.SettingsScreen, restarted by app.core.DispatchLambda kind 12).
 */
@Composable
fun settingsContent(state: SynoTixUiState, onEvent: Function1<Any?, Any?>, scrollState: androidx.compose.foundation.ScrollState) {
    val configuration = configurationOf(state)
    val composer = v0.f0_2.w(currentComposer)
    Column(Modifier.fillMaxWidth()) {
        ScreenSettingsUtil.SettingsScreen(this, configuration, ya.c_2.of(onEvent), scrollState, state.saving, composer, 0)
        UiHelpersKt.appearanceSection(configuration, onEvent, composer, 0)
        UiHelpersKt.sharingSection(configuration, onEvent, composer, 0)
        ComposeUtils.DebugSettingsSection(configuration, onEvent, composer, 0)
    }
}

/** The page's state as the settings sections read it: the same values, editable unless loading or saving; the default tags. */
fun configurationOf(state: SynoTixUiState): VmConfigurationState = VmConfigurationState(
    state.capabilities, state.fullscreenDisplay, state.hostCutoutPx, state.hostSdCardLinked, state.hostSdCardAvailable,
    state.screenCurrent, state.screenExpanded, state.screenMoreExpanded, state.savedScreens, state.hostScreen, state.editor,
    state.orientation, state.orientationSheetOpen, state.refreshRate, state.refreshRateMax, state.refreshRateDialogOpen,
    state.rotationLocked, state.hostWallpaper, state.changes, !state.loading && !state.saving, state.status,
    state.capabilityRuntime, null, DEFAULT_TAGS,
)

/** VmConfigurationState's mask bit that takes its default test tags. */
private const val DEFAULT_TAGS = 4194304
