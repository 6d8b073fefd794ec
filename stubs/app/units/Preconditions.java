// A readable alias of androidx.compose.ui.unit.InlineClassHelperKt.throwIllegalArgumentException.
package app.units;

import androidx.compose.ui.unit.InlineClassHelperKt;

public final class Preconditions {
    private Preconditions() {
    }

    public static void require(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
