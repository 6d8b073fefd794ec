/*
 * Generates and stores default device info for a VM, and downloads a picked backup, resolves it
 * and deletes the staged copy unless the current selection points at it. Failures change UI state
 * only when vmId still equals importGeneration.
 */
package app.backup

import android.net.Uri
import app.vm2.VmDeviceInfoProvider
import app.solvoza.util.toDeviceInfoJson
import com.galtator.logger.VMOSLogger
import device.profile.DeviceInfo
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

private suspend fun VmDeviceInfoProvider.createDeviceInfo(vmId: Int): DeviceInfo {
    val generated = generateDefaultDeviceInfo()
    // Only the store write is held under the mutex; generation runs outside the lock.
    mutex.withLock {
        store.putDeviceInfo(vmId, generated.toDeviceInfoJson())
    }
    VMOSLogger.it("VmDeviceInfo", "device info created vmId=%s country=%s", vmId, generated.countryIso)
    return generated
}

/** Downloads and prepares the picked backup; the staged file is deleted unless the current selection uses it. */
private suspend fun RestoreViewModel.runRestoreFlow(picked: Uri, vmId: Int) {
    var staged: StagedBackup? = null
    var keepFile = false
    try {
        val done = downloader.download(picked) { bytes, total -> creationProgress?.invoke(vmId, bytes, total) }
        staged = done

        // If the coroutine was cancelled during the download, the flow stops here before the
        // backup is resolved.
        coroutineContext.ensureActive()
        resolvePickedBackup(done)

        val inProgress = uiState.value.selection?.backup?.localPath == done.file
        if (inProgress) {
            // Set before returning because finally still runs on return and would otherwise delete
            // the file the selection uses.
            keepFile = true
            return
        }
    } catch (ce: CancellationException) {
        // Rethrown so cancellation is not caught below as a generic failure.
        throw ce
    } catch (e: InsufficientStorageException) {
        if (vmId == importGeneration) {
            uiState.update { it.copy(dialog = RestoreDialog.InsufficientStorage(e.availableBytes, e.requiredBytes), creationProgress = null) }
        }
    } catch (e: Exception) {
        if (vmId == importGeneration) {
            VMOSLogger.et("CreateRestore", "picked backup preparation failed", e)
            crashes.reportNonFatal("picked backup preparation failed", e)
            finishCreate(null, CreateFailureKind.GENERIC)
        }
    } finally {
        if (!keepFile) {
            staged?.file?.let { deleteFile(it) }
        }
    }
}
