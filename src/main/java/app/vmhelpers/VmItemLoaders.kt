package app.vmhelpers

import app.vm.model.VmInstance
import app.vm.model.VmStorageUsage
import app.vm2.ActivationHelper
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The storage clean-up's loaders of per-VM items (VmHelpers.loadVmItemsAsync and loadVmItemsWithTimeout, which app.cleanup's First/SecondSuspendContinuation re-enter): each
 * VM's id, name and the bytes its folder takes, read through [ActivationHelper.readVmSize].
 */
object VmItemLoaders {
    /** The items of [instances], in their order; [onItem] sees each one as it is read. */
    @JvmStatic
    suspend fun loadVmItemsAsync(
        helper: ActivationHelper,
        instances: List<VmInstance>,
        onItem: ((VmStorageUsage) -> Unit)?,
    ): List<VmStorageUsage> {
        val items = ArrayList<VmStorageUsage>(instances.size)
        for (vm in instances) {
            // Checked per VM so cancellation stops the loop between size reads.
            coroutineContext.ensureActive()
            val item = VmStorageUsage(vm.id, vm.name, ActivationHelper.readVmSize(helper, vm.id))
            items.add(item)
            onItem?.invoke(item)
        }
        return items
    }

    /** [loadVmItemsAsync] given at most [timeoutMs] milliseconds; null when the reads take longer. */
    @JvmStatic
    suspend fun loadVmItemsWithTimeout(helper: ActivationHelper, instances: List<VmInstance>, timeoutMs: Long): List<VmStorageUsage>? =
        withTimeoutOrNull(timeoutMs) { loadVmItemsAsync(helper, instances, null) }
}
