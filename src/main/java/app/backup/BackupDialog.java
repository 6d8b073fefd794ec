package app.backup;

/** A dialog of the create-from-backup and restore screen ({@link CreateRestoreState#dialog}). */
public interface BackupDialog {
}
