package app.gallarel;

/** The files screen's event that discards the transfer awaiting confirmation and closes its lease (GallaRelViewModel.onEvent). */
public final class SaveContinuation implements FilesAction {
    public static final SaveContinuation INSTANCE = new SaveContinuation();

    private SaveContinuation() {
    }

    @Override
    public final String toString() {
        return "SaveContinuation";
    }
}
