package app.backup.event;

/** Clears the name inputs of the backup and restore dialogs. */
public final class ResetInputs implements BackupEvent {
    public static final ResetInputs INSTANCE = new ResetInputs();

    private ResetInputs() {
    }

    @Override
    public String toString() {
        return "ResetInputs";
    }
}
