package app.backup;

/**
 * What the backup sheet of the create-from-backup and restore screen shows
 * ({@link CreateRestoreState#sheet}): the found backup files ({@link FoundBackups}) or a network
 * choice.
 */
public interface BackupSheet {
}
