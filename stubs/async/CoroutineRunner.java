package async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Name of kotlinx.coroutines JobKt/BuildersKt members in the release build: each calls the real one. */
public final class CoroutineRunner {
    private CoroutineRunner() {}

    public static void ensureActive(CoroutineContext context) { kotlinx.coroutines.JobKt.ensureActive(context); }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation completion) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, completion);
    }
}
