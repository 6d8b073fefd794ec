package storage

import android.os.Build
import android.os.Environment

/**
 * Whether the app may read the shared storage's own folders (the backups folder): from API 30 on,
 * all-files access; below that the folder is read under the storage permission, which is asked
 * for where files are opened, so it counts as accessible here.
 */
fun hasAllFilesAccess(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()

/**
 * The shared storage's backups folder (the one RestoreManager.backupPaths reports), or null when external storage
 * can't be resolved. Whether it may be read is hasAllFilesAccess's answer.
 */
fun backupDirectory(): java.io.File? = runCatching {
    java.io.File(java.io.File(Environment.getExternalStorageDirectory(), "ExampleVM+"), "backups")
}.getOrNull()
