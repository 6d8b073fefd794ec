package app.gallarel;

/** The transfer awaiting confirmation discarded (SaveContinuation), under the name the conflict dialog's cancel sends it by. */
public final class DefaultFilesAction {
    public static final FilesAction INSTANCE = SaveContinuation.INSTANCE;

    private DefaultFilesAction() {
    }
}
