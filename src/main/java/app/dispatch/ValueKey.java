/*
 * Wraps an optional ya.c_2 callback as a key whose equality depends on the identity of that
 * callback. EMPTY holds no callback.
 */
package app.dispatch;

public final class ValueKey {
    public static final ValueKey EMPTY;
    public final ya.c_2 value;

    static {
        // Mask 63 has bit 0 set, so EMPTY's value is null.
        ValueKey valueKey = new ValueKey(63, (ya.c_2) null);
        EMPTY = valueKey;
    }

    public ValueKey(int mask, ya.c_2 callback) {
        // Bit 0 of the mask means no callback was passed.
        callback = (mask & 1) != 0 ? null : callback;
        this.value = callback;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueKey)) {
            return false;
        }
        ya.c_2 callback = ((ValueKey) obj).value;
        // This is a reference comparison: keys wrapping two distinct but equal callbacks are
        // unequal.
        return this.value == callback;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ya.c_2 callback = this.value;
        int hashCode = callback != null ? callback.hashCode() : 0;
        // A null callback hashes to 0.
        return hashCode * 28629151;
    }
}
