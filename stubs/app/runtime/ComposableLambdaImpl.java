package app.runtime;

/** Thin library-name class: ComposableLambda(Impl) under another name the code uses; all members are in f1.g_2. */
public class ComposableLambdaImpl extends app.runtime.RestartableLambda {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    protected ComposableLambdaImpl(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }
}
