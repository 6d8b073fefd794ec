package app.backup

/** The restore target check of the create-from-backup screen. */
sealed interface BackupCheckState {
    /** No check was asked for. */
    object Idle : BackupCheckState

    /** A check runs. */
    object Running : BackupCheckState

    /** The selected backup may be restored. */
    object Passed : BackupCheckState

    /** Restoring needs [requiredBytes] while only [availableBytes] are free. */
    data class NotEnoughStorage(val availableBytes: Long, val requiredBytes: Long) : BackupCheckState
}
