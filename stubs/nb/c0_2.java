package nb;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** R8 merged holder of kotlinx.coroutines BuildersKt, CoroutineScopeKt, JobKt, SupervisorKt: each member calls the real one. */
public final class c0_2 {
    private c0_2() {}

    public static Object D(CoroutineContext context, Function2 block, Continuation continuation) { return BuildersKt.withContext(context, block, continuation); }

    public static CoroutineScope b(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    public static CompletableJob c() { return SupervisorKt.SupervisorJob((Job) null); }

    public static void f(CoroutineScope scope, CancellationException cause) { CoroutineScopeKt.cancel(scope, cause); }

    public static Object h(Function2 block, Continuation continuation) { return CoroutineScopeKt.coroutineScope(block, continuation); }

    public static void j(CoroutineContext context) { JobKt.ensureActive(context); }

    public static Job u(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) { return BuildersKt.launch(scope, context, start, block); }

    public static Job v(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // mask: the $default bits of launch (1 context, 2 start)
        return BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
