/*
 * Immutable directory listing: a path and its list of entries, compared and hashed by both.
 */
package app.vm.model;

import java.util.List;
import za.Intrinsics;

public final class VmFileDirectory {
    public final List entries;
    public final String path;
    /** The entries, under the release build's field name (the file transfers check it is empty). */
    public final List b;

    public VmFileDirectory(String path, List entries) {
        Intrinsics.g(path, "path");
        this.path = path;
        this.entries = entries;
        // b holds the same list object as entries, so the two can never disagree; equals and
        // hashCode read only entries.
        this.b = entries;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmFileDirectory)) {
            return false;
        }
        VmFileDirectory vmFileDirectory = (VmFileDirectory) other;
        return Intrinsics.b(this.path, vmFileDirectory.path) && Intrinsics.b(this.entries, vmFileDirectory.entries);
    }

    public int hashCode() {
        // Both path and entries are hashed directly, so hashing expects neither to be null.
        return this.entries.hashCode() + (this.path.hashCode() * 31);
    }

    public String toString() {
        return "VmFileDirectory(path=" + this.path + ", entries=" + this.entries + ")";
    }
}
