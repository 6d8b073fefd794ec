/*
 * Immutable pair of an identifier and the IdSource it came from, compared by both fields.
 */
package app.binder;

/**
 * Resolved identifier and its source.
 */
public final class ResolvedIdentity {
    public final String id;
    /**
     * toString prints the enum constant name, such as TDID, not its lowercase value.
     */
    public final IdSource source;

    public ResolvedIdentity(String id, IdSource source) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResolvedIdentity)) {
            return false;
        }
        ResolvedIdentity other = (ResolvedIdentity) o;
        // id must be non-null, because equals and hashCode call its methods. hashCode also calls
        // source.hashCode, so source must be non-null as well.
        if (!id.equals(other.id)) {
            return false;
        }
        return source == other.source;
    }

    @Override
    public final int hashCode() {
        return id.hashCode() * 31 + source.hashCode();
    }

    @Override
    public final String toString() {
        return "Resolved(id=" + id + ", source=" + source + ")";
    }
}
