/*
 * Runs as a coroutine body that, once started, keeps asking the map page for a text value every
 * half second until its scope is cancelled. Each tick builds a provider-specific script and hands
 * its result to a LocationResultCallback, which shares the holders passed in here plus a per-run
 * result slot and an active flag. The finally block clears that flag so callbacks arriving after
 * cancellation can tell that polling has stopped.
 */
package app.evnoto

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Reads the picked coordinates from the map page every 500 ms while the page is resumed. */
class WebViewJsPoller(
    private val enabled: Boolean,
    private val lifecycle: Lifecycle,
    private val provider: MapProvider,
    private val webViewHolder: MutableState<SafeWebView?>,
    private val enabledHolder: MutableState<Boolean>,
    private val progressHolder: MutableState<Boolean>,
    private val errorHolder: MutableState<(Any?) -> Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = webViewHolder.value ?: return
        if (!enabledHolder.value) return
        if (!enabled) return

        val result = Ref.ObjectRef<String?>()
        val active = Ref.BooleanRef()
        active.element = true
        try {
            while (true) {
                // A tick is skipped, but still delayed, if the view was replaced or destroyed, the
                // screen is below RESUMED, or the URL does not match the provider.
                if (holder === webViewHolder.value && !holder.destroyed &&
                    lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && provider.matches(holder.url)
                ) {
                    val host = holder.url
                    val js = when (provider) {
                        MapProvider.BAIDU -> """(function(){var e=document.querySelector('.src-pages-maptool-getpoint-styles-index__CoordintesText');return e ? (e.textContent || '').trim() : '';})()"""
                        MapProvider.GOOGLE -> """(function(){var e=document.querySelector('button.ZqLNQd.t9f27');return e ? (e.textContent || '').trim() : '';})()"""
                    }
                    holder.evaluateJavascript(js, LocationResultCallback(active, holder, host, provider, result, progressHolder, webViewHolder, enabledHolder, errorHolder) as android.webkit.ValueCallback<String>)
                }
                delay(500)
            }
        } finally {
            // Late JavaScript callbacks are ignored once polling has stopped.
            active.element = false
        }
    }
}
