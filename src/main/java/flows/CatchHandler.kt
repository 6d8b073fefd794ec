package flows

import app.vm.setup.ThemeMode
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Handler of a failed preference flow: logs the failure and emits the fallback value. [kind] 4 is
 * the theme preference, whose fallback is FOLLOW_SYSTEM.
 */
open class CatchHandler(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (kind != 4) throw AssertionError(kind)
        VMOSLogger.wt("AppTheme", "theme preference read failed", error)
        collector.emit(ThemeMode.FOLLOW_SYSTEM)
    }
}
