/*
 * An action that carries the paths of files to import together with an optional lease. It is a
 * value object, equal to another ImportRequest only when both the paths and the lease are equal.
 */
package app.gallarel;

import app.cleanup.TempPathCleaner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImportRequest implements FilesAction {
    public final List<String> paths;
    public final TempPathCleaner lease;

    public ImportRequest(List<String> paths, TempPathCleaner lease) {
        this.paths = paths;
        this.lease = lease;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportRequest)) {
            return false;
        }
        ImportRequest importRequest = (ImportRequest) obj;
        if (!Intrinsics.areEqual(this.paths, importRequest.paths)) {
            return false;
        }
        return Intrinsics.areEqual(this.lease, importRequest.lease);
    }

    @Override
    public final int hashCode() {
        // Example: with a null lease, the hash is paths.hashCode() * 31. The paths must not be
        // null, because they are dereferenced unconditionally.
        int iHashCode = this.paths.hashCode() * 31;
        TempPathCleaner tempPathCleaner = this.lease;
        return iHashCode + (tempPathCleaner == null ? 0 : tempPathCleaner.hashCode());
    }

    @Override
    public final String toString() {
        return "Import(paths=" + this.paths + ", lease=" + this.lease + ")";
    }
}
