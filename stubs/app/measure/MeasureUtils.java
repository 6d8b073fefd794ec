// A readable alias of foundation-layout's androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException.
package app.measure;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public final class MeasureUtils {
    private MeasureUtils() {
    }

    public static void throwIllegalArgument(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
