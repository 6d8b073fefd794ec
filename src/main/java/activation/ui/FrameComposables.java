package activation.ui;

/** The phone frame's restart (app.core.DispatchAction kind 1) under the name it calls: ActivationComposables.phoneFrame. */
public final class FrameComposables {
    private FrameComposables() {
    }

    /** The lambda is the phone frame's own content, an app.runtime.ComposableLambda. */
    public static void Frame(f1.g_2 content, v0.f0_2 composer, int changed) {
        ActivationComposables.phoneFrame((app.runtime.ComposableLambda) content, composer, changed);
    }
}
