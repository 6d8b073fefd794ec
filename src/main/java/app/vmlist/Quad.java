/*
 * Holds four final fields of any type, with field-by-field equality, hashing and a readable string
 * form.
 */
package app.vmlist;

import kotlin.jvm.internal.Intrinsics;

public final class Quad {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Quad(Object object, Object object2, Object object3, Object object4) {
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
    }

    @Override
    public final boolean equals(Object object) {
        // Fields are compared pairwise with Intrinsics.areEqual, which treats two nulls as equal
        // and otherwise calls equals.
        if (this == object) return true;
        if (!(object instanceof Quad)) return false;
        Quad other = (Quad) object;
        if (!Intrinsics.areEqual(this.first, other.first)) return false;
        if (!Intrinsics.areEqual(this.second, other.second)) return false;
        if (!Intrinsics.areEqual(this.third, other.third)) return false;
        if (!Intrinsics.areEqual(this.fourth, other.fourth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object object = this.first;
        // Folds the four hashes with multiplier 31, counting null as 0. If first hashes to 1 and
        // the rest are null, the result is ((1·31)·31)·31 = 29791. Overflow simply wraps.
        int n = (object == null ? 0 : object.hashCode()) * 31;
        Object object2 = this.second;
        int n2 = (n + (object2 == null ? 0 : object2.hashCode())) * 31;
        Object object3 = this.third;
        int n3 = (n2 + (object3 == null ? 0 : object3.hashCode())) * 31;
        Object object4 = this.fourth;
        return n3 + (object4 != null ? object4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Quad(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ")";
    }
}
