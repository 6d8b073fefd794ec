package restore

import androidx.lifecycle.x0_2
import backup.HostBackup
import kotlinx.coroutines.flow.MutableStateFlow

/** The host backup row of the create-from-backup screen. */
sealed interface HostBackupState

/** The scan found no backup. */
object HostBackupNone : HostBackupState

/** The row is hidden; a scan result does not show it. */
object HostBackupHidden : HostBackupState

/** The scan failed. */
object HostBackupFailed : HostBackupState

/** The backups the scan found. */
data class HostBackupFound(val backup: List<HostBackup>) : HostBackupState

/** The create-from-backup screen's state, as its host backup scan (VmTaskCoroutine kind 23) updates it. */
data class CreateRestoreUiState(val hostBackupState: HostBackupState = HostBackupNone)

/**
 * The create-from-backup screen's view model as its host backup scan reads it: [dependencies] holds
 * the host backup catalog (a_4) and the failure reporter (e, called with a message and the cause).
 */
class CreateRestoreViewModel(@JvmField val dependencies: x0_2) {
    @JvmField val uiState = MutableStateFlow(CreateRestoreUiState())
}
