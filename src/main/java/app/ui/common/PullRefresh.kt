package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

/** A screen's refreshable area: its content with the refresh indicator over it, started again on each refresh. */
object PullRefresh {
    @JvmStatic
    @Composable
    fun Container(refreshKey: Int, durationMillis: Long = 0L, indicator: @Composable () -> Any?, content: @Composable () -> Any?) {
        key(refreshKey) {
            Box(Modifier.fillMaxSize()) {
                content()
                indicator()
            }
        }
    }
}
