package app.gallarel;

/** The files screen's event after its storage access check returned (EventLogAction kind 3): the access was asked again. */
public final class FileSelection implements FilesAction {
    public static final FileSelection INSTANCE = new FileSelection();

    private FileSelection() {
    }
}
