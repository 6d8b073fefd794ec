/*
 * Wraps one VmErrorKind as an ErrorInfo; two instances are equal exactly when they hold the same
 * kind, and hashCode and toString derive from that kind alone.
 */
package app.vm.model;

public final class Failure implements ErrorInfo {
    public final VmErrorKind kind;

    public Failure(VmErrorKind vmErrorKind) {
        this.kind = vmErrorKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        return this.kind == ((Failure) obj).kind;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null kind; a null one throws NullPointerException here.
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(kind=" + this.kind + ")";
    }
}
