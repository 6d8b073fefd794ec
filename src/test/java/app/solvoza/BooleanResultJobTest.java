package app.solvoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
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
}
