package app.vm.model

/** The kinds of backup file on the host: a .vmbk archive or a "_备份.zip" backup. */
enum class BackupVariant {
    VMBK,
    ZIP_BACKUP,
}
