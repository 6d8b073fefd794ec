package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Thin holder for kotlinx.coroutines BuildersKt / CoroutineScopeKt / SupervisorKt under the release
 * build's name (issue 6). The int is the default-argument mask of the Kotlin call.
 */
public final class CoroutineRunner {
    private CoroutineRunner() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return nb.c0_2.v(scope, context, start, block, mask);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static kotlinx.coroutines.CompletableJob supervisorJob() {
        return nb.c0_2.c();
    }
}
