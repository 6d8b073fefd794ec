/*
 * A ConfigRepository value recording only the touch-down time in downAtMillis. Equality and the
 * hash come from that long, so two touches that began in the same millisecond compare equal.
 */
package app.floatwindow;

public final class OutsideTouch implements ConfigRepository {
    /** When touch-down started. */
    public final long downAtMillis;

    public OutsideTouch(long downAtMillis) {
        this.downAtMillis = downAtMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OutsideTouch)) return false;
        OutsideTouch that = (OutsideTouch) other;
        return downAtMillis == that.downAtMillis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(downAtMillis);
    }

    @Override
    public final String toString() {
        return "OutsideTouch(downAtMillis=" + downAtMillis + ")";
    }
}
