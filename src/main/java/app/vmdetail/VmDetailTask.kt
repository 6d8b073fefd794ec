package app.vmdetail

import app.gallarel.GallaRelViewModel
import app.gallarel.refreshListing
import com.galtator.sdk.VMOS
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A suspend task, by kind. Kind 14, the files screen's new share (GallaRelViewModel's AddShare): the host
 * directory [first] is linked into the VM at [second] (the engine's device-path link, off the main thread),
 * then the share list and both panes are read again.
 */
class VmDetailTask(
    private val subject: Any?,
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 14) { "VmDetailTask kind $kind" }
        val viewModel = subject as GallaRelViewModel
        withContext(Dispatchers.IO) { VMOS.get().linkDevicePath(viewModel.vmId, first as String, second as String) }
        viewModel.refreshListing()
        return Unit
    }
}
