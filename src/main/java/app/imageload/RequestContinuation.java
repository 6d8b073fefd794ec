/*
 * Suspended state for VmHelpersKt.awaitStarted: decoder and request keep locals across the
 * suspension, suspendState holds the resume point.
 */
package app.imageload;

import app.core.CursorReader;
import app.ipc.VmHelpersKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class RequestContinuation extends ContinuationImpl {
    public CursorReader decoder;
    public ObjectRef request;
    public Object result;
    public int suspendState;

    public RequestContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so awaitStarted reuses this object rather than
        // creating another.
        this.suspendState |= Integer.MIN_VALUE;
        return VmHelpersKt.awaitStarted(null, this);
    }
}
