/*
 * Immutable pair of two strings used as a value key. Equality compares both fields with
 * FileHelpers.equalsNullable, and the hash combines them through Arrays.hashCode, so equal pairs
 * give equal hashes.
 */
package io.sentry.clientreport;

import java.util.Arrays;

import app.vm2.FileHelpers;

public final class c_2 {
    public final String b;
    public final String a;

    /**
     * The first argument goes to a and the second to b, even though the fields are declared in the
     * opposite order.
     */
    public c_2(String first, String second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) obj;
        if (!FileHelpers.equalsNullable(this.a, other.a) || !FileHelpers.equalsNullable(this.b, other.b)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.a, this.b});
    }
}
