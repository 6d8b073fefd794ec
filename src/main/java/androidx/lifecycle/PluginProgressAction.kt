package androidx.lifecycle

import app.vm.control.ProgressSink
import kotlin.coroutines.Continuation

/**
 * The app's own per-value suspend action that the release build merged under this name, picked by
 * the trailing kind: 1, VmInitialSettings.installInitialPlugins: each progress value of a plugin
 * install is emitted into the initial settings' progress sink (an onEach action).
 */
class PluginProgressAction(
    private val sink: ProgressSink,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? = when (kind) {
        1 -> sink.emit(value)
        else -> throw IllegalArgumentException("unknown suspend action kind $kind")
    }
}
