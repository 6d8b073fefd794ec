/*
 * Action carrying one host package name, which must be non-null and is the only field used for
 * equality, hashing and the text form.
 */
package galronix.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleHostSelectionAction implements AppsAction {
    public final String packageName;

    public ToggleHostSelectionAction(String str) {
        Intrinsics.checkNotNullParameter(str, "packageName");
        this.packageName = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleHostSelectionAction)) {
            return false;
        }
        // Equality compares the package name text, so two separate actions for the same package
        // behave as one key in sets and maps.
        return Intrinsics.areEqual(this.packageName, ((ToggleHostSelectionAction) obj).packageName);
    }

    public final int hashCode() {
        return this.packageName.hashCode();
    }

    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.k("ToggleHostSelection(packageName=", this.packageName, ")");
    }
}
