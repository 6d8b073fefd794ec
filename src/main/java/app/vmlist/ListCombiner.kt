package app.vmlist

import app.vm.setup.ScaleMode
import app.vm.setup.ViewMode

/**
 * The combine transform of the VM list's settings (ScaleSyncJob kind 1), as the release build built
 * it with (kind, completion): kind 5 makes the list's [ViewPreferences] from the view mode, the
 * preview scale, the grid columns and the custom order.
 */
class ListCombiner(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? = when (kind) {
        5 -> ViewPreferences(first as ViewMode, second as ScaleMode, third as Int, fourth as List<Any?>)
        else -> throw IllegalArgumentException("ListCombiner kind $kind")
    }
}
