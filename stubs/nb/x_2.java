package nb;

import kotlin.coroutines.CoroutineContext;

/**
 * Name of kotlinx.coroutines.CoroutineExceptionHandler in the release build, with
 * q(exception, context) for handleException(context, exception); the library reaches q through it.
 */
public interface x_2 extends kotlinx.coroutines.CoroutineExceptionHandler {
    void q(Throwable exception, CoroutineContext context);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) { q(exception, context); }
}
