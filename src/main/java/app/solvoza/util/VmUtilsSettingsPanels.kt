@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import synotix.SynoTixUiState

/**
 * The VM settings editor's sections over [state], their events to [onEvent] (synotix.SettingsPanelAdapter kind 0):
 * the settings page's body, app.ui.util.UiHelpers.synoTixContent.
 */
@Composable
fun VmEventsBinding(state: SynoTixUiState, onEvent: Function1<Any?, Any?>) {
    app.ui.util.UiHelpers.synoTixContent(0, state, v0.f0_2.w(currentComposer), onEvent, false)
}

/** The same sections in their expanded form (synotix.SettingsPanelAdapter kind 1). */
@Composable
fun VmEventsBindingVariant(state: SynoTixUiState, onEvent: Function1<Any?, Any?>) {
    app.ui.util.UiHelpers.synoTixContent(0, state, v0.f0_2.w(currentComposer), onEvent, true)
}
