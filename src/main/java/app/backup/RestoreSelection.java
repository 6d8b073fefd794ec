/*
 * Pairs a chosen SelectedBackup with the BackupOrigin saying whether it was picked or found.
 * equals compares origin by identity and backup through za.j_2.b.
 */
package app.backup;

/** A chosen backup plus where it came from. */
public final class RestoreSelection {
    public final BackupOrigin origin;
    public final SelectedBackup backup;

    public RestoreSelection(BackupOrigin backupOrigin, SelectedBackup selectedBackup) {
        this.origin = backupOrigin;
        this.backup = selectedBackup;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreSelection)) {
            return false;
        }
        RestoreSelection restoreSelection = (RestoreSelection) other;
        if (this.origin != restoreSelection.origin) {
            return false;
        }
        return za.j_2.b(this.backup, restoreSelection.backup);
    }

    public final int hashCode() {
        // Both fields are hashed without null checks, so a selection built with a null origin or
        // backup throws here.
        return this.backup.hashCode() + (this.origin.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RestoreSelection(origin=");
        sb.append(this.origin);
        sb.append(", backup=");
        sb.append(this.backup);
        sb.append(")");
        return sb.toString();
    }
}
