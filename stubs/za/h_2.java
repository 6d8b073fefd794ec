package za;

/** Name of kotlin.jvm.internal.Lambda in the release build. */
public abstract class h_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public h_2(int arity) { super(arity); }
}
