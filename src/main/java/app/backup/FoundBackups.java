/*
 * Wraps a list of found backup files as a BackupSheet. Equality, the hash and the
 * "Found(files=...)" text all follow the list, so sheets with equal lists are equal.
 */
package app.backup;

import java.util.List;

/** Sheet content listing the found backup files. */
public final class FoundBackups implements BackupSheet {
    public final List files;

    public FoundBackups(List list) {
        this.files = list;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FoundBackups)) {
            return false;
        }
        return za.j_2.b(this.files, ((FoundBackups) other).files);
    }

    public final int hashCode() {
        // files must be non-null here, or hashCode throws.
        return this.files.hashCode();
    }

    public final String toString() {
        return "Found(files=" + this.files + ")";
    }
}
