package app.vmdetail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import synotix.SynoTixUiState

/**
 * The detail page's body column (VmSupportUtils.DetailContent): the settings sheet's content [sections] in a column
 * scrolled by [scroll].
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun DetailPresentation(sections: Any, scroll: ScrollState) {
    Column(Modifier.fillMaxSize().verticalScroll(scroll).testTag("vmdetail.settings")) {
        (sections as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
    }
}

/**
 * The overview's body: the [sections] with, under them, the identity section whose row opens the VM's device identity page
 * ([onOpenDeviceInfo], VmDetailContent's toggle) over the identity's summary in [draft].
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun DetailPresentation(sections: Any, scroll: ScrollState, draft: SynoTixUiState, onOpenDeviceInfo: () -> Any?) {
    Column(Modifier.fillMaxSize().verticalScroll(scroll).testTag("vmdetail.settings")) {
        (sections as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        app.internal.SupportUtils.deviceInfoSection(draft.deviceInfo, ya.a_2 { onOpenDeviceInfo() }, false, true, null, v0.f0_2.w(currentComposer), 0, 28)
    }
}
