package app.backup.event;

/** Loads the next page of the backup list. */
public final class NextPage implements BackupEvent {
    public static final NextPage INSTANCE = new NextPage();

    private NextPage() {
    }

    @Override
    public String toString() {
        return "NextPage";
    }
}
