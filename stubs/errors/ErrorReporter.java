// A readable alias of foundation's androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalArgumentException.
package errors;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
