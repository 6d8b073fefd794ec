package app.gallarel;

/** The files screen's event that shows the document-picker-unavailable notice (GallaRelViewModel.onEvent). */
public final class DraftStore implements FilesAction {
    public static final DraftStore INSTANCE = new DraftStore();

    private DraftStore() {
    }

    @Override
    public final String toString() {
        return "DraftStore";
    }
}
