/*
 * Settings event carrying a BackupSpec as its mode, passed to Checks.checkParameter on
 * construction. equals compares mode with ==, so two events are equal only when they hold the same
 * BackupSpec instance; the hash is mode's own.
 */
package app.permission2;

import app.lang.Checks;
import app.vm.model.BackupSpec;

/** Describe SelectOrientation in the settings feature. */
public final class SelectOrientation implements SettingsEvent {
    public final BackupSpec mode;

    public SelectOrientation(BackupSpec mode) {
        Checks.checkParameter(mode, "mode");
        this.mode = mode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectOrientation)) {
            return false;
        }
        return this.mode == ((SelectOrientation) obj).mode;
    }

    @Override
    public int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public String toString() {
        return "SelectOrientation(mode=" + this.mode + ")";
    }
}
