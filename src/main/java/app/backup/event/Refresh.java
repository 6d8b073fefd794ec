package app.backup.event;

/** Reloads the backup list. */
public final class Refresh implements BackupEvent {
    public static final Refresh INSTANCE = new Refresh();

    private Refresh() {
    }

    @Override
    public String toString() {
        return "Refresh";
    }
}
