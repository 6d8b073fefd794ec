/*
 * Value object that carries one package name as an AppsAction; equals and hashCode depend on
 * packageName alone, so two instances for the same package work as the same map or set key.
 */
package galronix.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ForceStopAction implements AppsAction {
    public final String packageName;

    public ForceStopAction(String str) {
        // A null package name throws here, so packageName is never null and hashCode can call it
        // directly.
        Intrinsics.checkNotNullParameter(str, "packageName");
        this.packageName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceStopAction)) {
            return false;
        }
        ForceStopAction forceStopAction = (ForceStopAction) obj;
        if (!Intrinsics.areEqual(this.packageName, forceStopAction.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.packageName;
        return org.bouncycastle.jcajce.provider.digest.a_2.k("ForceStop(packageName=", str, ")");
    }
}
