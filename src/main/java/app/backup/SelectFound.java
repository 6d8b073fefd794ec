/*
 * Carries a HostBackupFile chosen from the found list as a CreateVmRequest. Equality and the hash
 * follow the file, so choosing the same file twice gives equal requests.
 */
package app.backup;

import app.backup2.HostBackupFile;

/** A backup chosen from the found files. */
public final class SelectFound implements CreateVmRequest {
    public final HostBackupFile file;

    public SelectFound(HostBackupFile file) {
        za.j_2.g(file, "file");
        this.file = file;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectFound)) {
            return false;
        }
        return za.j_2.b(this.file, ((SelectFound) other).file);
    }

    public final int hashCode() {
        return this.file.hashCode();
    }

    public final String toString() {
        return "SelectFound(file=" + this.file + ")";
    }
}
