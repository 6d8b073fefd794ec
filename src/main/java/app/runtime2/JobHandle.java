package app.runtime2;

/**
 * Ends the scope on detach or drop: a remembered scope is cancelled if created, and any other scope is
 * cancelled. Attaching does nothing, so the scope is live from construction.
 */
public final class JobHandle implements androidx.compose.runtime.RememberObserver {
    public final kotlinx.coroutines.CoroutineScope job;

    public JobHandle(kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.job = coroutineScope;
    }

    @Override
    public final void onForgotten() {
        kotlinx.coroutines.CoroutineScope coroutineScope = this.job;
        if (coroutineScope instanceof androidx.compose.runtime.RememberedCoroutineScope) {
            ((androidx.compose.runtime.RememberedCoroutineScope) coroutineScope).cancelIfCreated();
        } else {
            nb.c0_2.f(coroutineScope, new CancelAction(1));
        }
    }

    @Override
    public final void onAbandoned() {
        kotlinx.coroutines.CoroutineScope coroutineScope = this.job;
        if (coroutineScope instanceof androidx.compose.runtime.RememberedCoroutineScope) {
            ((androidx.compose.runtime.RememberedCoroutineScope) coroutineScope).cancelIfCreated();
        } else {
            nb.c0_2.f(coroutineScope, new CancelAction(1));
        }
    }

    @Override
    public final void onRemembered() {
    }
}
