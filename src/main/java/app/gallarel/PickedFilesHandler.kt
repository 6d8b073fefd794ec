/*
 * Wraps the picked URI strings into items and, when there are any, sends a HostSdCardContinuation
 * carrying them and their summary to the host. If wrapping throws anything but cancellation, a
 * CreateVmRequest event is sent instead. The two entry points differ only in that invokeSuspend
 * first logs the failure with the host's vmId.
 */
package app.gallarel

import android.content.Context
import com.galtator.logger.VMOSLogger
import java.util.concurrent.CancellationException
import picker.summarizePaths
import picker.wrapPaths

class PickedFilesHandler(
    private val context: Context,
    private val uris: List<String>,
    private val host: GallaRelViewModel
) {
    suspend fun invokeSuspendQuietly() {
        try {
            val items = context.wrapPaths(uris, null)
            // An empty result sends no event at all.
            if (items.isNotEmpty()) {
                host.onEvent(HostSdCardContinuation(items, summarizePaths(items)))
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            host.onEvent(CreateVmRequest)
        }
    }

    suspend fun invokeSuspend() {
        try {
            val items = context.wrapPaths(uris, null)
            if (items.isNotEmpty()) {
                host.onEvent(HostSdCardContinuation(items, summarizePaths(items)))
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            VMOSLogger.wt(
                "GallaRelSheet",
                "stage picked files failed vmId=%s",
                host.vmId,
                exception
            )
            host.onEvent(CreateVmRequest)
        }
    }
}
