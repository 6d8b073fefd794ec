package com.galtator.plus.core.vmsdk.internal

import com.galtator.env.VMOSEnvironment
import app.file.DiskUsageCalculator
import java.util.concurrent.CancellationException

/**
 * Calculates the VM root directory size.
 * Cancellation is rethrown, other failures yield -1L.
 */
internal class VmRootDirSizeTask(private val vmId: Int) {
    /**
     * 0 is a valid size, so -1 marks failure. Callers must check for it before treating the result
     * as bytes.
     */
    internal suspend fun calculate(): Long {
        return try {
            VMOSEnvironment.getVmRootDir(vmId).let { root -> DiskUsageCalculator.BACKUP_INSTANCE.calculateSize(root) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            -1L
        }
    }
}
