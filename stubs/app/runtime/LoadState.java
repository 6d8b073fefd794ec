package app.runtime;

import androidx.compose.runtime.Composer;

/**
 * Thin library-name class: ComposableLambda(Impl) under the name this package's restart lambdas cast it to
 * (ActionLambda, DispatchLambda, LaunchAdapter); invoke3/invoke4/invokeWithFlags are its invoke for three,
 * four and no parameters. All members are in f1.g_2.
 */
public class LoadState extends app.runtime.g_2 {
    public LoadState(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    protected LoadState(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }

    public Object invoke3(Object p1, Object p2, Object p3, Object composer, int changed) {
        return invoke(p1, p2, p3, (Composer) composer, changed);
    }

    public Object invoke4(Object p1, Object p2, Object p3, Object p4, Object composer, int changed) {
        return invoke(p1, p2, p3, p4, (Composer) composer, changed);
    }

    public Object invokeWithFlags(int changed, Object composer) {
        return invoke((Composer) composer, changed);
    }
}
