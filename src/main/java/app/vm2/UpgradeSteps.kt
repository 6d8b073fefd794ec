package app.vm2

import app.vm.model.Failed
import app.vm.model.ImageSource
import app.vm.model.OperationError
import app.vm.model.VmInstance
import com.galtator.plus.core.vmsdk.internal.RomInstallJob
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEvent
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first

// The VM repository's steps under the names the ROM upgrade (UpgradeCoroutine) calls them by.

/** One VM's record as the VM table gives it, null while it is not listed. */
internal fun VmRepository.statusFlow(vmId: Int): Flow<VmInstance?> = observeInstance(vmId)

/** The VM engine the repository drives. */
internal val VmRepository.hostRepository: Any get() = lifecycle

/**
 * Fetches the ROM archive of [source] through the ROM catalogue and the system-image cache
 * (RomFileResolver.resolveRomFile): each step goes to [onProgress], a failed one also to [onError];
 * the archive, or null when it cannot be had.
 */
internal suspend fun VmRepository.fetchRom(
    source: ImageSource,
    onProgress: (DownloadProgress) -> Unit,
    refresh: Boolean,
    onError: suspend (Failed) -> Unit,
): File? = romFileResolver.resolveRomFile(source, {}, refresh) { progress ->
    onProgress(progress)
    (progress.state as? Failed)?.let { onError(it) }
}

/** Installs [romFile] over the VM's ROM ([upgrade]) or as its first ROM, with its steps (RomInstallJob). */
internal fun VmLifecycleEngine.ensureRom(vmId: Int, romFile: File, upgrade: Boolean, force: Boolean): Flow<VmLifecycleEvent> =
    channelFlow { RomInstallJob(upgrade, romFile, this@ensureRom, vmId, force).invoke(this) }

/** An operation failure's parts under the names the upgrade reads: its title, hint, kind and cause. */
internal val OperationError.title get() = message
internal val OperationError.hint get() = actionHint
internal val OperationError.reason get() = kind
internal val OperationError.diagnostics get() = cause

/** The VM table the repository observes, as the storage overview reads it. */
internal val VmRepository.stateHolder get() = lifecycle

internal fun app.telsaro.VmLifecycle.snapshot() = observeEvents()
