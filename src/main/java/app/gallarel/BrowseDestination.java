package app.gallarel;

import app.vm.model.FileItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event that opens a path in one pane; GallaRelViewModel.onEvent starts that pane's job for the
 * path. {@link NavigateToPath} is the form the screens dispatch.
 */
public class BrowseDestination implements OpResult {
    public final FileItem side;
    public final String path;

    public BrowseDestination(FileItem side, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.side = side;
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        BrowseDestination other = (BrowseDestination) obj;
        return this.side == other.side && this.path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode() + (this.side == null ? 0 : this.side.hashCode() * 31);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(side=" + this.side + ", path=" + this.path + ")";
    }
}
