package za;

/** Name of kotlin.jvm.internal.Lambda in the release build (a lambda class of the given arity). */
public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) { super(arity); }
}
