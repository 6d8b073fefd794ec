package app.vm.model;

/** The transfer failed. */
public final class TransferFailed implements TransferStatus {
    @Override
    public final String toString() {
        return "TransferFailed";
    }
}
