package app.gallarel

import app.backup2.HostBackupCatalog
import com.galtator.plus.core.vmsdk.internal.ArchiveInfoReader
import kotlinx.coroutines.CoroutineDispatcher

/** The archive reader of the backup probe (TransferContinuation kind 2) is the catalog's inspector. */
internal val HostBackupCatalog.reader: ArchiveInfoReader get() = inspector

/** The reader's IO context is its dispatcher. */
internal val ArchiveInfoReader.ioContext: CoroutineDispatcher get() = dispatcher

/** Resolves the device a backup manifest names to the VM identity it stands for. */
fun interface BackupIdentityResolver {
    fun resolve(device: String): Any?
}

/**
 * No file gives the catalog a device identity resolver, so a manifest that names a device fails the
 * probe as the code has it ("resolver is unavailable"); kind 2 has no caller.
 */
internal val HostBackupCatalog.identityResolver: BackupIdentityResolver? get() = null
