package app.runtime;

/** Thin library-name class: ComposableLambdaKt under another name the code uses; the members are in f1.m_2. */
public class m_2 extends f1.m_2 {
    protected m_2() {
    }
}
