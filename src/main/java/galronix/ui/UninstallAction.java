/*
 * Action naming one package. The name is required non-null and alone decides equality and the
 * hash, so two actions for one package compare equal.
 */
package galronix.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UninstallAction implements AppsAction {
    public final String packageName;

    public UninstallAction(String str) {
        Intrinsics.checkNotNullParameter(str, "packageName");
        this.packageName = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UninstallAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.packageName, ((UninstallAction) obj).packageName);
    }

    public final int hashCode() {
        return this.packageName.hashCode();
    }

    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.k("Uninstall(packageName=", this.packageName, ")");
    }
}
