package app.runtime2;

/**
 * Ends the scope on detach or drop: an InventoryCache is disposed, and any other scope is
 * cancelled. Attaching does nothing, so the scope is live from construction.
 */
public final class JobHandle implements CoroutineElement {
    public final kotlinx.coroutines.CoroutineScope job;

    public JobHandle(kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.job = coroutineScope;
    }

    @Override
    public final void onDetached() {
        kotlinx.coroutines.CoroutineScope coroutineScope = this.job;
        if (coroutineScope instanceof InventoryCache) {
            ((InventoryCache) coroutineScope).dispose();
        } else {
            nb.c0_2.f(coroutineScope, new CancelAction(1));
        }
    }

    @Override
    public final void onDropped() {
        kotlinx.coroutines.CoroutineScope coroutineScope = this.job;
        if (coroutineScope instanceof InventoryCache) {
            ((InventoryCache) coroutineScope).dispose();
        } else {
            nb.c0_2.f(coroutineScope, new CancelAction(1));
        }
    }

    @Override
    public final void onAttached() {
    }
}
