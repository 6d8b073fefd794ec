package files;

/** The name app.ui.SolvoZaContent imports for a file pane's state; its "up" row reads app.gallarel.FilePaneState, the one state. */
public interface FilesState {
}
