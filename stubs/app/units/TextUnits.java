// A readable alias of androidx.compose.ui.unit.TextUnitKt (sp sizes as packed longs).
package app.units;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
    /** TextUnit.Unspecified: the library's pack(UNIT_TYPE_UNSPECIFIED, NaN) */
    public static final long UNSPECIFIED = TextUnitKt.pack(0L, Float.NaN);

    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spDecimal(double value) {
        return TextUnitKt.getSp(value);
    }
}
