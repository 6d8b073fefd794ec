package nb;

import kotlin.coroutines.CoroutineContext;

/**
 * Name of kotlinx.coroutines.CoroutineExceptionHandler in the release build, with
 * q(exception, context) for handleException(context, exception); the library reaches q through it.
 * Kotlin implementations throw what they like: q may throw, and handleException hands that on as it is.
 */
public interface x_2 extends kotlinx.coroutines.CoroutineExceptionHandler {
    void q(Throwable exception, CoroutineContext context) throws Throwable;

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            q(exception, context);
        } catch (Throwable thrown) {
            throw x_2.<RuntimeException>rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
