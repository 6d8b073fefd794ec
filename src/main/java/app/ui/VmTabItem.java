/*
 * A value holder for a tab's label and icon Painter, with equality, hashing and toString over both
 * fields.
 */
package app.ui;

public final class VmTabItem {
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final String label;

    public VmTabItem(String label, androidx.compose.ui.graphics.painter.Painter icon) {
        za.j_2.g(label, "label");
        za.j_2.g(icon, "icon");
        this.label = label;
        this.icon = icon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmTabItem)) {
            return false;
        }
        VmTabItem vmTabItem = (VmTabItem) obj;
        if (!za.j_2.b(this.label, vmTabItem.label)) {
            return false;
        }
        if (!za.j_2.b(this.icon, vmTabItem.icon)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the icon hash plus 31 times the label hash. Equal items therefore hash
        // equally, as long as the Painter's equals and hashCode agree with each other.
        return this.icon.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "VmTabItem(label=" + this.label + ", icon=" + this.icon + ")";
    }
}
