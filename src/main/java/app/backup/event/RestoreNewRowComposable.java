package app.backup.event;

public abstract class RestoreNewRowComposable {
    /**
     * Wraps kind 3, the restore-new row, under its own fixed key.
     */
    public static final f1.g_2 restoreNewRow = new f1.g_2(-201687433, VmBackupListContent.RESTORE_NEW_ROW, false);

    /** The restore-new row under the name the restore target list reads it by. */
    public static final f1.g_2 content = restoreNewRow;
}
