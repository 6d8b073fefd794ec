package app.gallarel;

/**
 * An event of the host/VM files screen, handed to GallaRelViewModel.onEvent (imports, share
 * changes, selections, transfers, task sheet, panel layout): one of its events (OpResult), under the
 * name these classes give it.
 */
public interface FilesAction extends OpResult {
}
