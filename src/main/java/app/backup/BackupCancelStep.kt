package app.backup

import com.galtator.sdk.VMOS
import kotlinx.coroutines.CoroutineScope

/** One step of cancelling a VM's backup or restore on the engine: [kind] 3 cancels its backup, 4 its restore. */
class BackupCancelStep(
    private val vmId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> VMOS.get().cancelBackingUpVm(vmId)
            else -> VMOS.get().cancelRestoringVm(vmId)
        }
    }
}
