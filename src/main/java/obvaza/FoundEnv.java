package obvaza;

import kotlin.jvm.internal.Intrinsics;

public final class FoundEnv implements DiscardingLineReader {
    public final VmDeviceEnv env;

    public FoundEnv(VmDeviceEnv vmDeviceEnv) {
        this.env = vmDeviceEnv;
    }

    /**
     * Equality and hashCode depend on env alone, so two wrappers of equal environments act as the
     * same map key.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundEnv)) {
            return false;
        }
        FoundEnv foundEnv = (FoundEnv) obj;
        return Intrinsics.areEqual(this.env, foundEnv.env);
    }

    @Override
    public final int hashCode() {
        return this.env.hashCode();
    }

    @Override
    public final String toString() {
        return "Found(env=" + this.env + ')';
    }
}
