package sensors

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** The map picker's state: the mock-location editor's. */
typealias LocationPickerState = app.evnoto.EvnoToUiState

/** The map picker's events: the mock-location editor's. */
typealias LocationPickerEvent = app.evnoto.MapSelection

/**
 * The picker's map: the selected provider's map page in a web view, loaded again when the provider
 * or the map revision changes.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LocationMap(state: LocationPickerState, @Suppress("UNUSED_PARAMETER") onEvent: (LocationPickerEvent) -> Unit, modifier: Modifier) {
    val url = state.mapProvider.homeUrl
    AndroidView(
        factory = { context -> WebView(context).apply { settings.javaScriptEnabled = true } },
        modifier = modifier,
        update = { view -> if (view.tag != "$url#${state.mapRevision}") { view.tag = "$url#${state.mapRevision}"; view.loadUrl(url) } },
    )
}
