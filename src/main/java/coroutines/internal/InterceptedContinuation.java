package coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import nb.m_2;

import coroutines.internal.a_2;
import coroutines.internal.b_2;

import za.j_2;

public abstract class InterceptedContinuation extends a_2 {
    public transient oa.c_2 intercepted;
    public final oa.h_2 context;

    public InterceptedContinuation(oa.c_2 continuation) {
        // A null continuation leaves context null, and s() then expects it to be set.
        this(continuation, continuation != null ? continuation.s() : null);
    }

    @Override
    public oa.h_2 s() {
        oa.h_2 coroutineContext = this.context;
        j_2.d(coroutineContext);
        return coroutineContext;
    }

    @Override
    public void u() {
        oa.c_2 continuation = this.intercepted;
        if (continuation != null && continuation != this) {
            oa.f_2 element = s().i(oa.d_2.a);
            j_2.d(element);
            oa.e_2 interceptor = (oa.e_2) element;
            sb.f_2 dispatched = (sb.f_2) continuation;
            AtomicReferenceFieldUpdater updater = sb.f_2.t;
            // Busy-wait until the state no longer holds the marker value
            while (updater.get(dispatched) == sb.a_2.c) {}
            // Read again after the spin; only a state of type m_2 gets o() called.
            Object obj = updater.get(dispatched);
            m_2 cancellable;
            if (obj instanceof m_2) {
                cancellable = (m_2) obj;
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

    public InterceptedContinuation(oa.c_2 continuation, oa.h_2 coroutineContext) {
        super(continuation);
        this.context = coroutineContext;
    }
}
