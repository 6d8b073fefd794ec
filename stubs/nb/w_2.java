package nb;

import kotlin.coroutines.CoroutineContext;

/** R8 merged holder of kotlinx.coroutines context keys: a = CoroutineExceptionHandler.Key, b = Job.Key (the library's own). */
public final class w_2 {
    public static final CoroutineContext.Key a = kotlinx.coroutines.CoroutineExceptionHandler.Key;
    public static final CoroutineContext.Key b = kotlinx.coroutines.Job.Key;

    private w_2() {}
}
