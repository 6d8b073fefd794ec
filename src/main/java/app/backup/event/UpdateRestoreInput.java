package app.backup.event;

/** The backup screen's event handler's input edit: the text typed, in value. */
public final class UpdateRestoreInput implements BackupEvent {
    public final String value;

    public UpdateRestoreInput(String value) {
        this.value = value;
    }
}
