/*
 * Holds the label and optional icon path read for an app, with value equality over both fields.
 */
package app.vm.model;

import za.j_2;

public final class VmAppMetadata {
    /**
     * May be null; equality then needs the other path to be null as well.
     */
    public final String iconPath;
    public final String label;

    public VmAppMetadata(String label, String iconPath) {
        this.label = label;
        this.iconPath = iconPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmAppMetadata)) {
            return false;
        }
        VmAppMetadata vmAppMetadata = (VmAppMetadata) obj;
        if (!j_2.b(this.label, vmAppMetadata.label) || !j_2.b(this.iconPath, vmAppMetadata.iconPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // label must be non-null because its hashCode is called directly, while a null iconPath
        // contributes 0.
        int hashCode = this.label.hashCode() * 31;
        String path = this.iconPath;
        return hashCode + (path == null ? 0 : path.hashCode());
    }

    @Override
    public final String toString() {
        return "VmAppMetadata(label=" + this.label + ", iconPath=" + this.iconPath + ")";
    }
}
