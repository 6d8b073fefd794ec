package app.runtime;

/** Thin library-name class: ComposableLambdaKt under another name; each is rememberComposableLambda(key, true, block, composer). */
public class ComposableLambdas extends f1.m_2 {
    public static ComposableLambda composableLambda(int key, Object block, Object composer) { return d(key, block, composer); }
    public static ComposableLambda rememberComposableLambda(int key, Object block, Object composer) { return d(key, block, composer); }
    public static ComposableLambda rememberLambda(int key, Object block, Object composer) { return d(key, block, composer); }
    public static ComposableLambda create(int key, Object block, Object composer) { return d(key, block, composer); }
    public static ComposableLambda createLambda(int key, Object block, Object composer) { return d(key, block, composer); }
    public static ComposableLambda lambda(int key, Object block, Object composer) { return d(key, block, composer); }
}
