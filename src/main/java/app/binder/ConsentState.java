/*
 * Immutable consent record: whether consent is granted, and the generation string it was stored
 * under. Equality covers both fields.
 */
package app.binder;

/**
 * Stored consent state.
 */
public final class ConsentState {
    public final boolean granted;
    /**
     * Must be non-null, because equals and hashCode call methods on it directly and would throw on
     * null.
     */
    public final String generation;

    public ConsentState(boolean granted, String generation) {
        this.granted = granted;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConsentState)) {
            return false;
        }
        ConsentState other = (ConsentState) o;
        if (granted != other.granted) {
            return false;
        }
        return generation.equals(other.generation);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(granted) * 31 + generation.hashCode();
    }

    @Override
    public final String toString() {
        return "ConsentState(granted=" + granted + ", generation=" + generation + ")";
    }
}
