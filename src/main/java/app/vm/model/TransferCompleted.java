package app.vm.model;

/** The transfer has finished. */
public final class TransferCompleted implements BackupState {
    public static final TransferCompleted INSTANCE = new TransferCompleted();

    private TransferCompleted() {
    }

    @Override
    public final String toString() {
        return "TransferCompleted";
    }
}
