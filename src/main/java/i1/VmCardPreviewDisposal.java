package i1;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import app.vmlist2.VmCardBinder;

/**
 * The VM card preview's lifecycle effect ending (kind 4, SwitchLambda kind 11): the observer leaves the
 * lifecycle and the binder is destroyed, which releases the surface handle it holds.
 */
public final class VmCardPreviewDisposal implements DisposableEffectResult {
    private final Lifecycle lifecycle;
    private final LifecycleEventObserver observer;
    private final VmCardBinder binder;
    private final int kind;

    public VmCardPreviewDisposal(Lifecycle lifecycle, LifecycleEventObserver observer, VmCardBinder binder, int kind) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        lifecycle.removeObserver(observer);
        if (!binder.destroyed) {
            binder.destroyed = true;
            binder.rebind();
        }
    }
}
