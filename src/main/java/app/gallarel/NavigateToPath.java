package app.gallarel;

import app.vm.model.FileItem;

/**
 * Opens a path in one pane (a directory, its parent, or the pane's own path again to reload it).
 * It is a {@link BrowseDestination}, so GallaRelViewModel.onEvent handles it as one.
 */
public final class NavigateToPath extends BrowseDestination {
    public NavigateToPath(FileItem side, String path) {
        super(side, path);
    }
}
