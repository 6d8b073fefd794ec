package app.common;

import kotlin.ResultKt;

/**
 * Result steps of the coroutine bodies (the library's own): rethrow a failed resume value, and wrap
 * a throwable as a failed result.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    // Placeholder state of the code's own string decoder (VMOSPropertyInfo.decodeString), which
    // keeps its working state here; recovers nothing.
    public static final Object lock = new Object();

    public static int index;

    public static int left;

    public static int right;

    /** Reverses {@code values} in place. */
    public static void reverseIntArray(int[] values) {
        for (int low = 0, high = values.length - 1; low < high; low++, high--) {
            int value = values[low];
            values[low] = values[high];
            values[high] = value;
        }
    }

    /** Throws the exception a failed resume value carries (kotlin.ResultKt.throwOnFailure). */
    public static void unwrapFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** {@code error} as a failed result value (kotlin.ResultKt.createFailure). */
    public static Object wrapError(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
