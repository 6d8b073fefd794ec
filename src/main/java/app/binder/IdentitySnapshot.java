/*
 * Immutable result of identity resolution: the resolved identity, the consent generation, and
 * whether consent is granted. The event client checks consentGranted before building a queue or
 * queuing an event, and copies generation into each event.
 */
package app.binder;

import java.util.Objects;

/**
 * Identity and consent snapshot.
 */
public final class IdentitySnapshot {
    public final ResolvedIdentity identity;
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final String generation;
    public final boolean consentGranted;

    public IdentitySnapshot(ResolvedIdentity identity, String generation, boolean consentGranted) {
        this.identity = identity;
        this.generation = generation;
        this.consentGranted = consentGranted;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdentitySnapshot)) {
            return false;
        }
        IdentitySnapshot other = (IdentitySnapshot) o;
        if (!Objects.equals(identity, other.identity)) {
            return false;
        }
        if (!generation.equals(other.generation)) {
            return false;
        }
        return consentGranted == other.consentGranted;
    }

    @Override
    public final int hashCode() {
        // Example: ((identity hash × 31 + generation hash) × 31) +
        // Boolean.hashCode(consentGranted), which is 1231 for true and 1237 for false.
        int result = (identity.hashCode() * 31 + generation.hashCode()) * 31;
        return Boolean.hashCode(consentGranted) + result;
    }

    @Override
    public final String toString() {
        return "Snapshot(identity=" + identity + ", generation=" + generation + ", consentGranted=" + consentGranted
                + ")";
    }
}
