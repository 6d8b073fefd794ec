package app.gallarel;

/**
 * An event of the host/VM files screen, handed to GallaRelViewModel.onEvent (imports, share
 * changes, selections, transfers, task sheet, panel layout).
 */
public interface FilesAction {
}
