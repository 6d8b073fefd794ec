package app.vm.model;

/** The transfer was cancelled. */
public final class TransferCancelled implements BackupState {
    public static final TransferCancelled INSTANCE = new TransferCancelled();

    private TransferCancelled() {
    }

    @Override
    public final String toString() {
        return "TransferCancelled";
    }
}
