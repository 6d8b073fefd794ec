package app.solvoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's suspend lambda (a ContinuationImpl with t/q, a Function2 with n) on the real coroutines, under the app's host. */
@RunWith(RobolectricTestRunner.class)
public class BooleanResultJobTest {

    @Test
    public void runsOnRealCoroutines() throws Exception {
        // kotlinx calls the lambda through Function2.invoke for each value of the flow
        Object mapped = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(FlowKt.mapLatest(FlowKt.flowOf(Boolean.TRUE), new BooleanResultJob(2, null)), continuation));
        assertEquals(Boolean.TRUE, mapped);

        // startCoroutine creates the job through create, and the dispatcher resumes it on its own thread
        CompletableFuture<Object> result = new CompletableFuture<>();
        CompletableFuture<Thread> thread = new CompletableFuture<>();
        ContinuationKt.startCoroutine(new BooleanResultJob(2, null), Boolean.FALSE, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() { return Dispatchers.getDefault(); }

            @Override
            public void resumeWith(Object value) {
                thread.complete(Thread.currentThread());
                result.complete(value);
            }
        });
        assertEquals(Boolean.FALSE, result.get(10, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), thread.get());
    }

    @Test
    public void failedResumeReachesTheCaller() throws Exception {
        // The job resumed with a failure rethrows it from t, and the real machinery hands it to the completion
        CompletableFuture<Object> result = new CompletableFuture<>();
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

            @Override
            public void resumeWith(Object value) { result.complete(value); }
        };
        IllegalStateException failure = new IllegalStateException("engine gone");
        IntrinsicsKt.createCoroutineUnintercepted(new BooleanResultJob(2, null), Boolean.TRUE, completion).resumeWith(ResultKt.createFailure(failure));
        Object value = result.get(10, TimeUnit.SECONDS);
        assertSame(failure, assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(value)));
    }
}
