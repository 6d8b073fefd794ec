/*
 * Immutable value for one top-bar toggle: a required icon and label plus an optional tag, with
 * equality, hashing and text all built from those three fields.
 */
package app.ui;

import app.core.IconFactory;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.Intrinsics;

public final class VmTopBarToggleOption {
    public final String label;
    public final Painter icon;
    public final String tag;

    /**
     * A null icon or label fails at once with an exception; tag may be null.
     */
    public VmTopBarToggleOption(Painter painter, String label, String tag) {
        Intrinsics.checkNotNullParameter(painter, "icon");
        Intrinsics.checkNotNullParameter(label, "label");
        this.icon = painter;
        this.label = label;
        this.tag = tag;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmTopBarToggleOption)) {
            return false;
        }
        VmTopBarToggleOption vmTopBarToggleOption = (VmTopBarToggleOption) obj;
        // Fields are compared with null-aware equality, so two null tags count as equal.
        if (!Intrinsics.areEqual(this.icon, vmTopBarToggleOption.icon) || !Intrinsics.areEqual(this.label, vmTopBarToggleOption.label) || !Intrinsics.areEqual(this.tag, vmTopBarToggleOption.tag)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = org.bouncycastle.jcajce.provider.digest.a_2.b(this.icon.hashCode() * 31, 31, this.label);
        String str = this.tag;
        // A null tag adds 0, keeping the hash consistent with equals.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // Text starts "VmTopBarToggleOption(icon=", then label; the tag and closing parenthesis
        // are handed to IconFactory.appendAndClose.
        StringBuilder sb = new StringBuilder("VmTopBarToggleOption(icon=");
        sb.append(this.icon);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", tag=");
        return IconFactory.appendAndClose(sb, this.tag, ")");
    }
}
