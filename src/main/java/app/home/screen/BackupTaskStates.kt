package app.home.screen

import app.vm2.RestoreManager
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The backup count of the mine tab as the repository's task states (syncState forwards them): the
 * .vmbk files that [RestoreManager.runBackup] writes into the backups folder, counted again each time
 * a backup finishes (activeRestores); a failed read when there is no readable folder.
 */
internal val RestoreManager.taskStates: Flow<BackupTaskState>
    get() = activeRestores.map {
        val files = backupPaths().path?.let(::File)?.listFiles { file -> file.isFile && file.name.endsWith(".vmbk") }
        if (files == null) BackupTaskState(5, null) else BackupReadState.Loaded(files.size)
    }
