// A readable alias of foundation-layout's androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException.
package util;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public final class Checks {
    private Checks() {
    }

    public static void throwIllegalArgument(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
