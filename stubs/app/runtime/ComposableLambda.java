package app.runtime;

/** Thin library-name class: ComposableLambda(Impl) under another name the code uses; all members are in f1.g_2. */
public class ComposableLambda extends app.runtime.ComposableLambdaImpl {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public ComposableLambda(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }
}
