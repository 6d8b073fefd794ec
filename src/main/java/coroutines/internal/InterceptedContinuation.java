package coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.CancellableContinuationImpl;

import coroutines.internal.a_2;
import coroutines.internal.b_2;

import za.j_2;

public abstract class InterceptedContinuation extends a_2 {
    public transient kotlin.coroutines.Continuation intercepted;
    public final kotlin.coroutines.CoroutineContext context;

    public InterceptedContinuation(kotlin.coroutines.Continuation continuation) {
        // A null continuation leaves context null, and s() then expects it to be set.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public kotlin.coroutines.CoroutineContext s() {
        kotlin.coroutines.CoroutineContext coroutineContext = this.context;
        j_2.d(coroutineContext);
        return coroutineContext;
    }

    @Override
    public void u() {
        kotlin.coroutines.Continuation continuation = this.intercepted;
        if (continuation != null && continuation != this) {
            kotlin.coroutines.CoroutineContext.Element element = s().i(oa.d_2.a);
            j_2.d(element);
            kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) element;
            sb.f_2 dispatched = (sb.f_2) continuation;
            AtomicReferenceFieldUpdater updater = sb.f_2.t;
            // Busy-wait until the state no longer holds the marker value
            while (updater.get(dispatched) == sb.a_2.c) {}
            // Read again after the spin; only a state of type CancellableContinuationImpl gets o() called.
            Object obj = updater.get(dispatched);
            CancellableContinuationImpl cancellable;
            if (obj instanceof CancellableContinuationImpl) {
                cancellable = (CancellableContinuationImpl) obj;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.o();
            }
        }
        // Set on every path, including when nothing was released.
        this.intercepted = b_2.a;
    }

    public InterceptedContinuation(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext coroutineContext) {
        super(continuation);
        this.context = coroutineContext;
    }
}
