/*
 * LoadState variant carrying a raw ArrayList of issues. Equality and hashing delegate to the list,
 * so two Rejected values match only when their issues are equal element by element in the same
 * order.
 */
package app.vm.setup;

import java.util.ArrayList;

/**
 * Rejected state carrying the list of issues.
 */
public final class Rejected implements LoadState {
    public final ArrayList issues;

    public Rejected(ArrayList issues) {
        this.issues = issues;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Rejected) && this.issues.equals(((Rejected) obj).issues);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.issues.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Rejected(issues=" + this.issues + ")";
    }
}
