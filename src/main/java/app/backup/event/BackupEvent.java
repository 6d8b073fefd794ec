package app.backup.event;

/**
 * The events that the backup screen's rows, dialogs and list send (requests, confirmations,
 * paging). INSTANCE is the pull-to-refresh of the list, {@link Refresh}.
 */
public interface BackupEvent extends BackupAction, BackupDialog {
    BackupEvent INSTANCE = Refresh.INSTANCE;
}
