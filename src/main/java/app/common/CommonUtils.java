package app.common;

import kotlin.ResultKt;

/**
 * Result steps of the coroutine bodies (the library's own): rethrow a failed resume value, and wrap
 * a throwable as a failed result.
 */
public final class CommonUtils {
    private CommonUtils() {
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
