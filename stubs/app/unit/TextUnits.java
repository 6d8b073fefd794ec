// Part 4d: a readable alias of androidx.compose.ui.unit.TextUnitKt (sp sizes as packed longs).
package app.unit;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }
}
