package app.vmdetail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.util.UiHelpers
import synotix.SynoTixUiState

/**
 * The detail page's body (DetailPresentationController): the VM settings editor's sections over [config]
 * in a column scrolled by [scroll], the pending update highlighted when [highlightUpdate].
 */
@Composable
fun DetailPresentation(config: SynoTixUiState, onEvent: (Any?) -> Any?, highlightUpdate: Boolean, scroll: ScrollState) {
    Column(Modifier.fillMaxSize().verticalScroll(scroll).testTag("vmdetail.settings")) {
        UiHelpers.synoTixContent(0, config, v0.f0_2.w(currentComposer), onEvent, highlightUpdate)
    }
}
