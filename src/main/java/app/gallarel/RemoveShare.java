/*
 * Action naming a shared directory by its vmPath. Two instances are equal when their vmPath
 * strings are equal.
 */
package app.gallarel;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveShare implements FilesAction {
    public final String vmPath;

    /**
     * There is no null check here, but hashCode dereferences vmPath, so a null path fails only
     * when the action is hashed.
     */
    public RemoveShare(String vmPath) {
        this.vmPath = vmPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveShare)) {
            return false;
        }
        return Intrinsics.areEqual(this.vmPath, ((RemoveShare) obj).vmPath);
    }

    @Override
    public final int hashCode() {
        return this.vmPath.hashCode();
    }

    @Override
    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.k("RemoveShare(vmPath=", this.vmPath, ")");
    }
}
