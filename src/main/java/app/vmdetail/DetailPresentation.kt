package app.vmdetail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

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

/** The VM settings editor's sections over [config] in that column, the pending update highlighted when [highlightUpdate]. */
@Composable
fun DetailPresentation(config: synotix.SynoTixUiState, onEvent: (Any?) -> Any?, highlightUpdate: Boolean, scroll: ScrollState) {
    Column(Modifier.fillMaxSize().verticalScroll(scroll).testTag("vmdetail.settings")) {
        app.ui.util.UiHelpers.synoTixContent(0, config, v0.f0_2.w(currentComposer), onEvent, highlightUpdate)
    }
}
