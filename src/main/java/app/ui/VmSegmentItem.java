/*
 * Value object for one segment entry, holding a label, an optional icon and an enabled flag, with
 * equals, hashCode and toString all built over those three fields.
 */
package app.ui;

import app.core.IconFactory;

public final class VmSegmentItem {

    public final String label;
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final boolean enabled;

    /**
     * Bit 2 of mask discards the given icon and stores null, and bit 4 ignores the given flag and
     * stores true. Example: mask 6 yields a null icon and enabled true whatever is passed, while
     * mask 0 keeps both arguments.
     */
    public VmSegmentItem(String label, androidx.compose.ui.graphics.painter.Painter icon, boolean enabled, int mask) {
        androidx.compose.ui.graphics.painter.Painter localIcon = (mask & 2) != 0 ? null : icon;
        boolean localEnabled = (mask & 4) != 0 ? true : enabled;
        za.j_2.g(label, "label");
        this.label = label;
        this.icon = localIcon;
        this.enabled = localEnabled;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VmSegmentItem(label=");
        sb.append(this.label);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", enabled=");
        return IconFactory.appendTail(sb, this.enabled, ")");
    }

    public final int hashCode() {
        // Computes (label hash × 31 + icon hash, or 0 for a null icon) × 31 +
        // Boolean.hashCode(enabled). These are the same fields equals compares, so equal items
        // hash alike.
        int result = this.label.hashCode() * 31;
        androidx.compose.ui.graphics.painter.Painter painter = this.icon;
        int result2 = (result + (painter == null ? 0 : painter.hashCode())) * 31;
        return Boolean.hashCode(this.enabled) + result2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmSegmentItem)) {
            return false;
        }
        VmSegmentItem vmSegmentItem = (VmSegmentItem) other;
        if (!za.j_2.b(this.label, vmSegmentItem.label)) {
            return false;
        }
        if (!za.j_2.b(this.icon, vmSegmentItem.icon)) {
            return false;
        }
        boolean bl = this.enabled;
        boolean bl2 = vmSegmentItem.enabled;
        return bl == bl2;
    }
}
