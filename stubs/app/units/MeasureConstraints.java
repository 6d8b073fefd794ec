// A readable alias of androidx.compose.ui.unit.Constraints' copy on packed constraints (i3.a_2).
package app.units;

public final class MeasureConstraints {
    private MeasureConstraints() {
    }

    /** Constraints.copy with the caller's $default mask (a set bit keeps that bound) */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return i3.a_2.a(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
