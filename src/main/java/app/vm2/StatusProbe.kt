/*
 * Fetches host information for a repository's screens by one of two paths, chosen by mode.
 */
package app.vm2

import com.galtator.plus.core.vmsdk.internal.HostInfoCollector
import com.galtator.plus.core.vmsdk.internal.HostInfoSource
import kotlinx.coroutines.withContext

public class StatusProbe(
    private val owner: VmRepository,
    private val mode: Int,
) {
    public suspend operator fun invoke(): Any? {
        val screens = owner.screenRepository
        return when (mode) {
            // Mode 0 runs the collector on the host source's dispatcher, and any other mode calls
            // fetchHostDisplay.
            0 -> {
                val source = screens.hostSource as HostInfoSource
                withContext(source.dispatcher, HostInfoCollector(source, null, 0))
            }
            else -> screens.fetchHostDisplay()
        }
    }
}
