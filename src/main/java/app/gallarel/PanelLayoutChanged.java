/*
 * Action that reports a new FilesPanelLayout. The constructor rejects a null layout, and both
 * equality and the hash code come from that layout alone.
 */
package app.gallarel;

import kotlin.jvm.internal.Intrinsics;

public final class PanelLayoutChanged implements FilesAction {
    public final FilesPanelLayout layout;

    public PanelLayoutChanged(FilesPanelLayout layout) {
        // Throws at construction on null, so equals and hashCode can use the layout without
        // checks.
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.layout = layout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelLayoutChanged)) {
            return false;
        }
        return Intrinsics.areEqual(this.layout, ((PanelLayoutChanged) obj).layout);
    }

    @Override
    public final int hashCode() {
        return this.layout.hashCode();
    }

    @Override
    public final String toString() {
        return "PanelLayoutChanged(layout=" + this.layout + ")";
    }
}
