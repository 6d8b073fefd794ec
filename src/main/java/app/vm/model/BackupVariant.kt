package app.vm.model

/** The kinds of backup file on the host: VMOS Pro's .vmbk archive or VMOS+'s "_备份.zip" backup. */
enum class BackupVariant {
    VMOS_PRO,
    VMOS_PLUS,
}
