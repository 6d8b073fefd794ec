package archive

import app.vm.model.VmDisplayConfig

/**
 * What a backup archive's manifest says of the VM it holds (TransferContinuation kind 2, the backup
 * probe): the device it names, its display, system image, API level, ROM variant and root switch.
 */
data class BackupManifest(
    val device: String?,
    val display: VmDisplayConfig?,
    val systemImage: String?,
    val apiLevel: Int,
    val romVariant: String?,
    val rootEnabled: Boolean,
)
