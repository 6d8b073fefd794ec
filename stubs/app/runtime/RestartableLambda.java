package app.runtime;

/** Thin library-name class (part 4a): ComposableLambda(Impl) under another name the code uses; all members are in f1.g_2. */
public class RestartableLambda extends app.runtime.g_2 {
    public RestartableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    protected RestartableLambda(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }
}
