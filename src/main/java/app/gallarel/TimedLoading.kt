package app.gallarel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

/** How long loading content shows before it gives way to its waiting or failure content, when the caller gives no time. */
const val LOADING_TIMEOUT_MILLIS = 10_000L

/**
 * Loading content (the plugins list's skeleton, the apps screen's loading grid): [content] shows, and once
 * [timeoutMillis] pass under one [key], [timeoutContent] shows in its place (the plugins' load-failed banner, the apps
 * screen's waiting screen); a new key starts over. [timeoutContent] and [content] are composables of no values.
 */
@Composable
fun loadingContent(key: Any?, timeoutMillis: Long, timeoutContent: Any, content: Any) {
    var timedOut by remember(key, timeoutMillis) { mutableStateOf(false) }
    LaunchedEffect(key, timeoutMillis) {
        delay(timeoutMillis)
        timedOut = true
    }
    if (timedOut) {
        @Suppress("UNCHECKED_CAST")
        (timeoutContent as @Composable () -> Unit)()
    } else {
        @Suppress("UNCHECKED_CAST")
        (content as @Composable () -> Unit)()
    }
}
