package app.vm.model

/** What inspecting a picked or found backup archive gives. */
sealed interface BackupInspection {
    /** The archive is a backup; [manifest] is what its backup info says. */
    data class Valid(val manifest: VmBackupManifest) : BackupInspection

    /** The archive opens but holds no usable backup info. */
    object Unsupported : BackupInspection

    /** The file is missing, empty or can't be read as an archive. */
    object Unreadable : BackupInspection
}
