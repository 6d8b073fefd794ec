package app.vm.model;

/** The transfer failed. */
public final class TransferFailed implements BackupState {
    @Override
    public final String toString() {
        return "TransferFailed";
    }
}
