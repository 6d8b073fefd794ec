package app.coroutines

import app.backup.RestoreForm
import app.backup.SelectedBackup
import app.vm.model.VmBackupManifest

// The restore form, the selected backup and its manifest under the names the restore's size check
// (loadBackupSize) reads them by, in the order RestoreNewVmRequest takes them.

/** A staged copy is deleted once it is restored. */
internal val SelectedBackup.includeData: Boolean get() = staged

internal val SelectedBackup.name: String get() = displayName

internal val VmBackupManifest.totalBytes: Long get() = unpackedBytes

internal val RestoreForm.resources get() = orientation

internal val RestoreForm.slot: Int? get() = refreshRate
