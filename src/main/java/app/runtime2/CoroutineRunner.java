/*
 * Runs a stored block in a job tied to a composition lifecycle and also acts as that job's
 * exception handler. The constructor builds runScope from the given context plus this runner, so
 * the runner sits under the exception handler key there. onRemembered cancels any leftover job and
 * keeps the new one returned for runScope and the stored block; onForgotten and onAbandoned cancel
 * it and clear currentJob.
 */
package app.runtime2;

import androidx.compose.runtime.tooling.CompositionErrorContextImpl;

import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineRunner implements androidx.compose.runtime.RememberObserver, nb.x_2 {
    public kotlinx.coroutines.Job currentJob;
    public final kotlin.coroutines.CoroutineContext scope;
    public final ya.e_2 context;
    public final kotlinx.coroutines.CoroutineScope runScope;

    public CoroutineRunner(kotlin.coroutines.CoroutineContext coroutineContext, ya.e_2 function2) {
        this.scope = coroutineContext;
        this.context = function2;
        // Because this runner's key is CoroutineExceptionHandler.Key, adding it replaces any
        // handler in the given context; scope keeps the original context for q.
        this.runScope = nb.c0_2.b(coroutineContext.plus(this));
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext coroutineContext) {
        return VmSupportUtils.minusKeyContext(this, coroutineContext);
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 function2) {
        return function2.invoke(initial, this);
    }

    @Override
    public final void onForgotten() {
        // Cancelling and clearing together keep a later onRemembered from treating this job as
        // leftover.
        kotlinx.coroutines.Job jobRef = this.currentJob;
        if (jobRef != null) {
            jobRef.cancel(new CancelAction(1));
        }
        this.currentJob = null;
    }

    @Override
    public final void onAbandoned() {
        kotlinx.coroutines.Job jobRef = this.currentJob;
        if (jobRef != null) {
            jobRef.cancel(new CancelAction(1));
        }
        this.currentJob = null;
    }

    @Override
    public final void onRemembered() {
        kotlinx.coroutines.Job jobRef = this.currentJob;
        if (jobRef != null) {
            // Only reached when onRemembered runs again without a forget or abandon in between;
            // the old job is cancelled so it is not left running unreferenced.
            CancellationException cancellationException = new CancellationException("Old job was still running!");
            // Fixes the cause as null, so initCause cannot set one later.
            cancellationException.initCause(null);
            jobRef.cancel(cancellationException);
        }
        this.currentJob = nb.c0_2.v(this.runScope, null, null, this.context, 3);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return CoroutineExceptionHandler.Key;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return VmSupportUtils.getElementIfKey(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return VmSupportUtils.minusKey(this, key);
    }

    @Override
    public final void q(Throwable th, kotlin.coroutines.CoroutineContext coroutineContext) throws Throwable {
        // Adds composition stack information to the throwable when the failing context carries an
        // error context.
        CompositionErrorContextImpl diagnosticsElement = coroutineContext.get(CompositionErrorContextImpl.Key);
        if (diagnosticsElement != null) {
            diagnosticsElement.attachComposeStackTrace(th, this);
        }
        // Looks in scope, not runScope: runScope holds this runner under the same key, so looking
        // there would return this runner and recurse.
        nb.x_2 coroutineExceptionHandler = (nb.x_2) this.scope.get(CoroutineExceptionHandler.Key);
        if (coroutineExceptionHandler == null) {
            // With no outer handler the throwable propagates to the caller of q.
            throw th;
        }
        coroutineExceptionHandler.q(th, coroutineContext);
    }
}
