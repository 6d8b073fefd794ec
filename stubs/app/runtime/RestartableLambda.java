package app.runtime;

/** Thin library-name class: ComposableLambda(Impl) under another name the code uses (via LoadState); all members are in f1.g_2. */
public class RestartableLambda extends app.runtime.LoadState {
    public RestartableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    protected RestartableLambda(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }
}
