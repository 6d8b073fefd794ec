// A readable alias of foundation-layout's androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException.
package app.preconditions;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
