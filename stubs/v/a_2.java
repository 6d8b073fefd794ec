// The release build's name for androidx.compose.foundation.internal.InlineClassHelperKt.
package v;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class a_2 {
    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }

    public static void c(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }

    public static void d(String message) {
        InlineClassHelperKt.throwIllegalArgumentExceptionForNullCheck(message);
    }

    public static void e(String message) {
        InlineClassHelperKt.throwIndexOutOfBoundsException(message);
    }
}
