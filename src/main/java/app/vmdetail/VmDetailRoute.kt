@file:Suppress("UNUSED_PARAMETER")

package app.vmdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.home.screen.viewModelOf
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils
import device.PluginStateHolder
import synotix.SettingsViewModel
import synotix.SynoTixUiState

/**
 * The content of the "vm_detail/{vmId}" destination: the detail and settings view models of
 * the back stack entry, their states collected, and the page of [DetailTab] shown by
 * VmDetailContent2 (the overview with its banner, actions and details, or the device identity, which the overview's
 * identity row opens: the page's tab is kept by name, as app.core.StateSetter kinds 20/21 set it). The device
 * identity page has no back of its own: back there returns to the overview (StateSetter kind 21).
 */
object VmDetailRoute {
    @JvmStatic
    @Composable
    fun VmDetailScreen(
        backStackEntry: NavBackStackEntry, onBack: () -> Any?, onEntry: (Any?) -> Any?, onEnter: (Any?) -> Any?,
        navigatePlugins: (Any?) -> Any?, navigateSensors: (Any?) -> Any?, navigation: (Any?) -> Any?,
        selection: (Any?) -> Any?, selection2: (Any?) -> Any?, onRestart: () -> Any?, pluginState: PluginStateHolder?,
    ) {
        val factory = VmComposeUtils.createHiltViewModelFactory(backStackEntry, currentComposer)
        val extras = backStackEntry.defaultViewModelCreationExtras
        val viewModel = viewModelOf(VmDetailViewModel::class.java, backStackEntry, factory, extras)
        val settingsViewModel = viewModelOf(SettingsViewModel::class.java, backStackEntry, factory, extras)
        val uiState by viewModel.combinedState.a.collectAsState()
        val config by settingsViewModel.screenState.collectAsState()
        val page = remember { mutableStateOf(DetailTab.OVERVIEW.name) }
        val state = uiState as VmDetailUiState
        androidx.activity.compose.BackHandler(page.value != DetailTab.OVERVIEW.name) { app.core.StateSetter(page, 21).a() }
        // The settings sections' events go to the settings view model (its handleEvent, ActionHandler kind 9); the
        // page's own events to StartOrRestartHandler, which hands start and restart to the app's start (selection,
        // selection2) and the rest to the detail view model.
        val onSettingsEvent = app.actions.ActionHandler(1, settingsViewModel, SettingsViewModel::class.java, "handleEvent",
            "handleEvent(Lsynotix/SettingsEvent;)V", 0, 0, 9)
        val onPageEvent = StartOrRestartHandler(viewModel.vmId, state.busy, viewModel, ya.c_2.of(selection), ya.c_2.of(selection2))
        // The flag turns the device identity page on: VmDetailContent2 draws it, and the overview's toggle opens it, under it.
        val content = VmDetailContent2(
            viewModel.vmId, state, ya.a_2 { onBack() }, config as SynoTixUiState, onSettingsEvent, onPageEvent,
            ya.c_2 { vmId -> onEnter(vmId) }, pluginState, true, backStackEntry, false, null, ya.a_2 { onRestart() },
            viewModel, settingsViewModel, page,
        )
        content.invoke(DetailTab.valueOf(page.value), v0.f0_2.w(currentComposer), 0)
    }

    /**
     * [VmDetailScreen] in the form its restart lambda (ScreenComposable) calls it by, with one word of change flags;
     * the screen is composed as a composable lambda in [composer].
     */
    @JvmStatic
    fun VmDetailScreen(
        backStackEntry: NavBackStackEntry, onBack: () -> Any?, onEntry: (Any?) -> Any?, onEnter: (Any?) -> Any?,
        navigatePlugins: (Any?) -> Any?, navigateSensors: (Any?) -> Any?, navigation: (Any?) -> Any?,
        selection: (Any?) -> Any?, selection2: (Any?) -> Any?, onRestart: () -> Any?, pluginState: PluginStateHolder?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val screen: @Composable () -> Unit = {
            VmDetailScreen(backStackEntry, onBack, onEntry, onEnter, navigatePlugins, navigateSensors, navigation, selection, selection2, onRestart, pluginState)
        }
        @Suppress("UNCHECKED_CAST")
        (screen as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }
}
