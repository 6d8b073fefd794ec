package app.mapui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.evnoto.DeviceModel
import app.evnoto.EvnoToUiState
import app.evnoto.KeyedCacheContinuation
import app.evnoto.LoadState
import app.evnoto.MapContinuationState
import app.evnoto.MapProvider
import app.evnoto.MapStateChanged
import app.evnoto.SafeWebView
import app.evnoto.SelectMapProvider
import app.evnoto.WebViewJsPoller
import app.evnoto.WebViewSetup
import com.galtator.gcb.R

/** The mock-location editor's map picker and the view model lookup of the sensors screen. */
object MapContent {
    /**
     * The picker: the map providers, the provider's map page in a WebView (the picked point is read
     * from the page every half second), the picked coordinates, and cancel / apply.
     */
    @JvmStatic
    @Composable
    fun LocationPickerScreen(
        state: EvnoToUiState, onEvent: (Any?) -> Unit, embedded: Boolean = false, header: (@Composable ColumnScope.() -> Unit)? = null,
    ) {
        Column(Modifier.fillMaxSize().testTag(if (embedded) "evnoto.picker.embedded" else "evnoto.picker")) {
            header?.invoke(this)
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (provider in MapProvider.entries) {
                    FilterChip(
                        selected = state.mapProvider == provider, onClick = { onEvent(SelectMapProvider(provider)) },
                        label = { Text(stringResource(provider.labelRes)) },
                    )
                }
            }
            MapView(state.mapProvider, state.mapRevision, Modifier.fillMaxWidth().weight(1f), true, onEvent)
            if (state.mapState == LoadState.Error) {
                TextButton(onClick = { onEvent(MapContinuationState.INSTANCE) }) { Text(stringResource(R.string.feature_evnoto_map_retry)) }
            }
            state.selection?.let {
                Text("%.6f, %.6f".format(it.latitude, it.longitude), Modifier.padding(8.dp).testTag("evnoto.selection"))
            }
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { onEvent(DeviceModel.INSTANCE) }) { Text(stringResource(R.string.feature_evnoto_cancel)) }
                Button(
                    enabled = state.selection != null && !state.applying, onClick = { onEvent(KeyedCacheContinuation.INSTANCE) },
                    modifier = Modifier.testTag("evnoto.apply"),
                ) { Text(stringResource(R.string.feature_evnoto_confirm_location)) }
            }
        }
    }

    /**
     * The provider's map page in a WebView (a new provider or map revision gets a WebView of its own); the picked
     * point is read from the page every half second while [enabled], and each result goes to [onEvent].
     */
    @JvmStatic
    @Composable
    fun MapView(provider: MapProvider, mapRevision: Int, modifier: Modifier, enabled: Boolean, onEvent: (Any?) -> Any?) {
        key(provider, mapRevision) {
            val page = remember { mutableStateOf<SafeWebView?>(null) }
            val pageReady = remember { mutableStateOf(false) }
            val pageLoading = remember { mutableStateOf(false) }
            val stateSink = remember { mutableStateOf<(MapStateChanged) -> Unit>({ onEvent(it) }) }
            val errorFlag = remember { mutableStateOf(false) }
            val mapEnabled = remember { mutableStateOf(enabled) }
            mapEnabled.value = enabled
            val onResult = remember { mutableStateOf<(Any?) -> Any?>({ onEvent(it) }) }
            AndroidView(
                factory = WebViewSetup(provider, page, pageReady, pageLoading, stateSink, errorFlag),
                modifier = modifier.testTag("evnoto.map"),
            )
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            LaunchedEffect(page.value, pageReady.value) {
                WebViewJsPoller(pageReady.value, lifecycle, provider, page, pageReady, mapEnabled, onResult)(this)
            }
        }
    }

    /** The view model of [modelClass] from [owner]'s store, made by [factory] with [extras]. */
    @JvmStatic
    @Composable
    fun <T : ViewModel> viewModel(modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras): T =
        androidx.lifecycle.viewmodel.compose.viewModel(modelClass, owner, null, factory, extras)

    /** The view model of [modelClass] from [owner]'s store, made by [factory] with [extras], for the callers that hand in their composer
     * without change flags (SensorsScreen). */
    @JvmStatic
    fun <T : ViewModel> viewModel(modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Any?): T =
        if (factory != null) ViewModelProvider(owner.viewModelStore, factory, extras).get(modelClass) else ViewModelProvider(owner).get(modelClass)
}
