package androidx.lifecycle;

/**
 * Lifecycle observers of the app (the release build merged them into this name of the lifecycle
 * package); kind picks the body, target is what it captured.
 * - 4: a VM card preview's binder: it is resumed from ON_RESUME until ON_PAUSE, and rebinds at each change.
 * Kind 5 is created only by app.savedstate.SavedStateController, a copy of savedstate's registry controller that
 * nothing creates and that stays out of the build; it is not written.
 */
public final class AppLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public AppLifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 4: {
                app.vmlist2.VmCardBinder binder = (app.vmlist2.VmCardBinder) target;
                if (!binder.destroyed && (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_PAUSE)) {
                    binder.resumed = event == Lifecycle.Event.ON_RESUME;
                    binder.rebind();
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("AppLifecycleObserver kind " + kind + " is not written");
        }
    }
}
