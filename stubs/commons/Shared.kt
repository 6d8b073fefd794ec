package commons

// A merged static holder of app.vm2.FileHelpers: each member is one call of the library's own
// (Sentry's CollectionUtils, Compose's stringResource).

import androidx.compose.runtime.Composable
import io.sentry.util.CollectionUtils

object Shared {
    /** A concurrent copy of [map]: Sentry's CollectionUtils.newConcurrentHashMap. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun concurrentCopy(map: Map<*, *>?): Map<*, *>? = CollectionUtils.newConcurrentHashMap(map as Map<Any, Any>?)

    /** Compose's stringResource. */
    @Composable
    @JvmStatic
    fun stringResource(id: Int, vararg formatArgs: Any): String =
        androidx.compose.ui.res.stringResource(id, *formatArgs)
}
