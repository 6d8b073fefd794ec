package app.backup.event;

/** Hides the message shown on the backup screen. */
public final class DismissMessage implements BackupEvent {
    public static final DismissMessage INSTANCE = new DismissMessage();

    private DismissMessage() {
    }

    @Override
    public String toString() {
        return "DismissMessage";
    }
}
