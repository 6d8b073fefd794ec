package app.home.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

// Emits the initial task state, then forwards the repository's task states.
internal fun DeviceSettingsViewModel.syncState(): Flow<BackupTaskState> = flow {
    // Collectors get this state first, before the repository emits anything.
    emit(BackupTaskState(6, null))
    emitAll(backupRepository.taskStates)
}

internal suspend fun DeviceSettingsViewModel.refreshBackupInfo() {
    // Any thrown failure becomes null here, which the update below treats as "keep current".
    val backupInfo = runCatching {
        backupRepository.backupPaths()
    }.getOrNull()
    // A failed load keeps the backup info that is already shown.
    uiState.update {
        it.copy(
            backupInfo = backupInfo ?: it.backupInfo,
        )
    }
}
