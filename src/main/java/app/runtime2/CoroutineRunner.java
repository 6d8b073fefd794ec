package app.runtime2;

import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import java.util.concurrent.CancellationException;

/**
 * Runs the function2 block as a job while attached. It also serves as the exception handler
 * element inside its own run scope.
 */
public final class CoroutineRunner implements CoroutineElement, nb.x_2 {
    public kotlinx.coroutines.Job currentJob;
    public final kotlin.coroutines.CoroutineContext scope;
    public final ya.e_2 context;
    public final kotlinx.coroutines.CoroutineScope runScope;

    public CoroutineRunner(kotlin.coroutines.CoroutineContext coroutineContext, ya.e_2 function2) {
        this.scope = coroutineContext;
        this.context = function2;
        // runScope adds this element to the given context, so failures in the launched job are
        // routed to q below.
        this.runScope = nb.c0_2.b(coroutineContext.plus(this));
    }

    @Override
    public final kotlin.coroutines.CoroutineContext G(kotlin.coroutines.CoroutineContext coroutineContext) {
        return VmSupportUtils.minusKeyContext(this, coroutineContext);
    }

    @Override
    public final Object M(Object initial, ya.e_2 function2) {
        return function2.n(initial, this);
    }

    @Override
    public final void onDetached() {
        // Cancels the running job and clears the reference, so a later attach starts fresh.
        kotlinx.coroutines.Job jobRef = this.currentJob;
        if (jobRef != null) {
            jobRef.D(new CancelAction(1));
        }
        this.currentJob = null;
    }

    @Override
    public final void onDropped() {
        // Same cleanup as onDetached: cancel the job and clear the reference.
        kotlinx.coroutines.Job jobRef = this.currentJob;
        if (jobRef != null) {
            jobRef.D(new CancelAction(1));
        }
        this.currentJob = null;
    }

    @Override
    public final void onAttached() {
        // A job still left from an earlier attach is cancelled first, so at most one job runs per
        // runner.
        kotlinx.coroutines.Job jobRef = this.currentJob;
        if (jobRef != null) {
            CancellationException cancellationException = new CancellationException("Old job was still running!");
            cancellationException.initCause(null);
            jobRef.cancel(cancellationException);
        }
        // Launches the block in runScope and keeps the job so detach or drop can cancel it.
        this.currentJob = nb.c0_2.v(this.runScope, null, null, this.context, 3);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return nb.w_2.a;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element i(kotlin.coroutines.CoroutineContext.Key key) {
        return VmSupportUtils.getElementIfKey(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext o(kotlin.coroutines.CoroutineContext.Key key) {
        return VmSupportUtils.minusKey(this, key);
    }

    @Override
    public final void q(Throwable th, kotlin.coroutines.CoroutineContext coroutineContext) throws Throwable {
        // Diagnostics found in the failing context are attached to the throwable before it is
        // passed on.
        k1.d_2 diagnosticsElement = (k1.d_2) coroutineContext.i(k1.d_2.b);
        if (diagnosticsElement != null) {
            VmComposeUtils.attachSuppressedDiagnostics(th, new a0.a2_2(diagnosticsElement, 29, this));
        }
        // The handler is looked up in the outer scope, not runScope, so this element never finds
        // itself. If there is no handler, the throwable is rethrown.
        nb.x_2 coroutineExceptionHandler = (nb.x_2) this.scope.get(nb.w_2.a);
        if (coroutineExceptionHandler == null) {
            throw th;
        }
        coroutineExceptionHandler.q(th, coroutineContext);
    }
}
