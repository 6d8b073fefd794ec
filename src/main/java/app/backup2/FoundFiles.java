/*
 * LoadState value carrying the list of files a scan found; equality and hash code depend only on
 * that list, so two results with equal lists compare equal.
 */
package app.backup2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FoundFiles implements LoadState {
    public final List files;

    public FoundFiles(List list) {
        this.files = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FoundFiles)) return false;
        FoundFiles that = (FoundFiles) obj;
        return Intrinsics.areEqual(this.files, that.files);
    }

    @Override
    public final int hashCode() {
        return this.files.hashCode();
    }

    @Override
    public final String toString() {
        return "Found(files=" + this.files + ')';
    }
}
