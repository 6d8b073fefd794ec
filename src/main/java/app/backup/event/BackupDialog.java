package app.backup.event;

/** A confirm dialog of the backup screen (ConfirmBackup, ConfirmRestore, ConfirmDelete), as the view model's event handler names it. */
public interface BackupDialog {
}
