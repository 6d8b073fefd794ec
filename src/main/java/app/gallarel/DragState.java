package app.gallarel;

/** The files screen's event that hides the task list (GallaRelViewModel.onEvent; OpenTasks shows it). */
public final class DragState implements FilesAction {
    public static final DragState INSTANCE = new DragState();

    private DragState() {
    }

    @Override
    public final String toString() {
        return "DragState";
    }
}
