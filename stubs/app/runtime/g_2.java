package app.runtime;

/** Thin library-name class: ComposableLambda(Impl) under another name the code uses; all members are in f1.g_2. */
public class g_2 extends f1.g_2 {
    public g_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    protected g_2(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }
}
