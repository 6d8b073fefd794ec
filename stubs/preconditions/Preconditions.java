// A readable alias of foundation's androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalArgumentException.
package preconditions;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class Preconditions {
    private Preconditions() {
    }

    public static void illegalArgument(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
