package app.vm2

import android.content.Context
import app.file.DiskUsageCalculator
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Reads how much space a VM's files take and the size limit of its data disk.
 */
class ActivationHelper(
    val context: Context,
    val vmRepository: VmRepository,
    private val lifecycle: VmLifecycleEngine,
    private val dispatcher: CoroutineDispatcher,
) {
    /** On-disk size of a host path; null on any failure other than cancellation. */
    suspend fun readSize(targetPath: File): Long? =
        try {
            DiskUsageCalculator.BACKUP_INSTANCE.calculateSize(targetPath)
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so that coroutine cancellation still propagates
            // instead of becoming a null size.
            throw e
        } catch (e: Exception) {
            null
        }

    /**
     * The instance's data-disk limit in bytes; null when the lifecycle engine reports a negative
     * value or the read fails.
     */
    suspend fun readLimit(vmId: Int): Long? =
        try {
            lifecycle.rootDirSize(vmId).takeIf { it >= 0 }
        } catch (e: CancellationException) {
            // Same order as readSize: cancellation must escape, and every other failure becomes
            // null.
            throw e
        } catch (e: Exception) {
            null
        }

    /** The storage overview: each VM's size, their total, and the backups' and ROMs' folders, read on the dispatcher. */
    suspend fun loadUsage(): app.vm.model.StorageUsageSnapshot =
        kotlinx.coroutines.withContext(dispatcher) {
            UpgradeCoroutine(this@ActivationHelper).invoke(null) as app.vm.model.StorageUsageSnapshot
        }

    companion object {
        /** [helper]'s read of a host path's size (the storage overview's form). */
        @JvmStatic
        suspend fun readSize(helper: ActivationHelper, targetPath: File): Long? = helper.readSize(targetPath)

        /** The storage a VM takes, as its repository reads it; null when unknown. */
        @JvmStatic
        suspend fun readVmSize(helper: ActivationHelper, vmId: Int): Long? = helper.vmRepository.getStorageUsage(vmId)

        /** [helper]'s read of a VM's data-disk limit (its frame's static form). */
        @JvmStatic
        suspend fun readLimit(helper: ActivationHelper, vmId: Int): Long? = helper.readLimit(vmId)
    }
}
