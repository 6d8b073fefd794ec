package app.ui.feedback;

/** The skeleton content's restart (app.core.DispatchAction kind 5) under the name it calls: SkeletonComponents.SkeletonContent. */
public final class KeyedCacheContinuation {
    private KeyedCacheContinuation() {
    }

    public static void Content(f1.g_2 content, v0.f0_2 composer, int changed) {
        SkeletonComponents.SkeletonContent(content, composer, changed);
    }
}
