/*
 * Holds a single long size; equality is delegated to r1.d_2.a and the text form always reports a
 * Bottom vertical alignment.
 */
package app.mapping;

public final class PlaceholderSize {
    public final long size;

    public PlaceholderSize(long size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceholderSize)) {
            return false;
        }
        PlaceholderSize placeholderSize = (PlaceholderSize) obj;
        return r1.d_2.a(this.size, placeholderSize.size);
    }

    @Override
    public final int hashCode() {
        long value = this.size;
        // Integer.hashCode(3) is just 3, so a size whose Long hash is 1 gives 31 + 3 = 34.
        return Integer.hashCode(3) + (Long.hashCode(value) * 31);
    }

    @Override
    public final String toString() {
        return "PlaceholderConfig(size=" + r1.d_2.f(this.size) + ", verticalAlign=Bottom)";
    }
}
