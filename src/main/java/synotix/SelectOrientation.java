/*
 * Settings action carrying a BackupSpec as mode; toString gives SelectOrientation(mode=...).
 */
package synotix;

import app.vm.model.BackupSpec;
import za.Intrinsics;

public final class SelectOrientation implements SettingsAction {
    public final BackupSpec mode;

    public SelectOrientation(BackupSpec mode) {
        Intrinsics.g(mode, "mode");
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectOrientation)) return false;
        SelectOrientation that = (SelectOrientation) other;
        // Compares by reference, so two actions match only when they hold the same BackupSpec
        // instance.
        return this.mode == that.mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectOrientation(mode=" + this.mode + ")";
    }
}
