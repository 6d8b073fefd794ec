/*
 * Wraps a delegate continuation so that it is resumed at most once, using a compare-and-set on the
 * volatile result field through RESULT_UPDATER. The field starts as COROUTINE_SUSPENDED, and
 * resumeWith moves it to RESUMED before forwarding to the delegate. If the field is UNDECIDED, the
 * result is stored there instead. In any other state, resumeWith throws.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.internal.d_2;

public final class SafeContinuation implements Continuation, d_2 {
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    // 由 RESULT_UPDATER 按字段名访问
    private volatile Object result;

    public SafeContinuation(Continuation delegate) {
        this.delegate = delegate;
        // Starting as suspended means the first resumeWith forwards straight to the delegate.
        this.result = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    /**
     * Exposes the delegate as a d_2 only when it is one; otherwise it returns null.
     */
    @Override
    public final d_2 c() {
        Continuation continuation = this.delegate;
        return continuation instanceof d_2 ? (d_2) continuation : null;
    }

    @Override
    public void resumeWith(Object result) {
        // The loop retries whenever another thread changes the field between the read and the
        // compare-and-set.
        while (true) {
            Object cur = this.result;
            if (cur == CoroutineSingletons.UNDECIDED) {
                if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, result)) {
                    return;
                }
            } else if (cur == CoroutineSingletons.COROUTINE_SUSPENDED) {
                if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            } else {
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
