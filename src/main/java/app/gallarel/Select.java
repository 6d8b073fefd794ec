/*
 * Action selecting a path on one side, given as a FileItem. Equality needs the same side object
 * and an equal path string.
 */
package app.gallarel;

import app.vm.model.FileItem;

import kotlin.jvm.internal.Intrinsics;

public final class Select implements FilesAction {
    public final FileItem side;
    public final String path;

    public Select(FileItem side, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.side = side;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Select)) {
            return false;
        }
        Select select = (Select) obj;
        // Sides are compared by reference, so two distinct but equal FileItem objects make the
        // actions unequal.
        if (this.side != select.side) {
            return false;
        }
        return Intrinsics.areEqual(this.path, select.path);
    }

    @Override
    public final int hashCode() {
        // Example: the hash is path.hashCode() + 31 * side.hashCode(), and a null side throws
        // here.
        return this.path.hashCode() + (this.side.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Select(side=" + this.side + ", path=" + this.path + ")";
    }
}
