package com.galtator.plus.core.vmsdk.internal

import app.plugin.PluginSectionUiState
import synotix.SynoTixUiState

/**
 * The reads of VmUiKt.VmEventPanel under the holder name it calls (b_2, in Kotlin a name of its own: the Java callers'
 * b_2 is the file class of b_2.kt). [y] is the panel's plugin section (the guest SDK plugins of the editor's state),
 * none while the state is not there.
 */
object VmEventPanelReads {
    fun y(panel: SynoTixUiState?): PluginSectionUiState? = panel?.plugins
}

typealias b_2 = VmEventPanelReads
