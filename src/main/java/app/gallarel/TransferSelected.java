/*
 * FilesAction that carries a single FileItem, named side, and compares by that item.
 */
package app.gallarel;

import app.vm.model.FileItem;

public final class TransferSelected implements FilesAction {
    public final FileItem side;

    public TransferSelected(FileItem fileItem) {
        za.j_2.g(fileItem, "side");
        this.side = fileItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferSelected transferSelected)) {
            return false;
        }
        // Reference comparison: two distinct FileItem objects never make equal actions, even
        // though hashCode delegates to FileItem's own hashCode.
        return this.side == transferSelected.side;
    }

    @Override
    public final int hashCode() {
        return this.side.hashCode();
    }

    @Override
    public final String toString() {
        return "TransferSelected(side=" + this.side + ')';
    }
}
