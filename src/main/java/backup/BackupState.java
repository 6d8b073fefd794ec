package backup;

import app.backup.BackupCheckState;
import app.backup.CreateRestoreState;

/**
 * The create page's restore form (app.backup.CreateRestoreState) as its backup submit reads it (ui.ContentLambdas
 * kind 6), by the rules RestoreViewModel.restoreBackup refuses a restore by: the picked backup (archive), the target
 * check that found too little storage (error), an import or a restore under way (running), and an open dialog of the
 * form (cancelled: the last pick or check ended in one, and the restore waits until it is dismissed).
 */
public final class BackupState {
    public final app.backup.RestoreSelection archive;
    public final BackupCheckState error;
    public final boolean running;
    public final boolean cancelled;

    public BackupState(CreateRestoreState restore) {
        this.archive = restore == null ? null : restore.selection;
        this.error = restore != null && restore.getRestoreBlocked() ? restore.checkState : null;
        this.running = restore != null && (restore.submitting || restore.staging != null);
        this.cancelled = restore != null && restore.dialog != null;
    }
}
