// A readable alias of foundation-layout's androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException.
package errors;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public final class Preconditions {
    private Preconditions() {
    }

    public static void illegalArgument(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
