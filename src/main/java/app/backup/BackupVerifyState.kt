package app.backup

/** The dialogs a picked or found backup that failed its inspection shows. */
sealed interface BackupVerifyState : BackupDialog {
    /** The archive holds no backup this app can restore. */
    object Unsupported : BackupVerifyState

    /** The archive could not be read. */
    object ReadFailed : BackupVerifyState
}
