package app.vm.model;

/** The transfer was cancelled. */
public final class TransferCancelled implements TransferStatus {
    public static final TransferCancelled INSTANCE = new TransferCancelled();

    private TransferCancelled() {
    }

    @Override
    public final String toString() {
        return "TransferCancelled";
    }
}
