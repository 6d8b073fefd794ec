package app.vm2

import app.vm.model.BackupState
import java.io.File

/** One step of a ROM archive's fetch (RomRepository.downloadRom): its state, and the archive once it is in place. */
class DownloadProgress(
    @JvmField val state: BackupState,
    /** The fetched archive; set only with the final (idle) state. */
    @JvmField val file: File?,
)
