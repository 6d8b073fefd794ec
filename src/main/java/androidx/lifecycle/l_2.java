package androidx.lifecycle;

import app.savedstate.SavedStateController;

/**
 * Lifecycle observers of the app (the release build merged them into this name of the lifecycle
 * package); kind picks the body, target is what it captured.
 * - 5: the saved-state controller's watch: saving is allowed from ON_START until ON_STOP.
 */
@SuppressWarnings("ClassName")
public final class l_2 implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 5: {
                SavedStateController controller = (SavedStateController) target;
                if (event == Lifecycle.Event.ON_START) {
                    controller.allowRestore = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    controller.allowRestore = false;
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("l_2 kind " + kind + " is not written");
        }
    }
}
