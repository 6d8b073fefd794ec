package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.ParentJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Name of several kotlinx.coroutines static holders in the release build (BuildersKt, CoroutineScopeKt,
 * SupervisorKt, JobKt, JobSupportKt merged): each member calls or reads the real one.
 */
public final class CoroutineRunner {
    private CoroutineRunner() {}

    /** JobSupport's marker for a coroutine that waits for its children. */
    public static final Object COMPLETING_WAITING_CHILDREN = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    /** launch with its defaults: mask bit 1 = context, bit 2 = start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static CoroutineScope createScope(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    public static CompletableJob supervisorJob() { return SupervisorKt.SupervisorJob(null); }

    /** A new parent job for a service scope. */
    public static ParentJob emptyContext() { return (ParentJob) SupervisorKt.SupervisorJob(null); }

    public static void cancelScope(CoroutineScope scope, java.util.concurrent.CancellationException cause) { CoroutineScopeKt.cancel(scope, cause); }

    public static void ensureActive(CoroutineContext context) { JobKt.ensureActive(context); }

    public static Object unboxState(Object state) { return JobSupportKt.unboxState(state); }
}
