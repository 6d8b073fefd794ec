package app.vm.model;

/** The transfer waits to start. */
public final class TransferPending implements BackupState {
    public static final TransferPending INSTANCE = new TransferPending();

    private TransferPending() {
    }

    @Override
    public final String toString() {
        return "TransferPending";
    }
}
