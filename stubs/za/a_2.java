package za;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Name of kotlin.jvm.internal.AdaptedFunctionReference in the release build, whose constructor
 * takes (arity, flags, owner, receiver, name, signature); it hands them on in the real order.
 * The real class implements FunctionBase raw, which the app's subclasses (that implement ya.a_2 and the
 * other typed Function names) cannot inherit beside Function&lt;Object&gt;: so this name implements
 * FunctionBase&lt;Object&gt; and hands arity, equality, hash and text on to a real AdaptedFunctionReference;
 * a is the bound receiver (the real class's receiver field).
 */
public class a_2 implements kotlin.jvm.internal.FunctionBase<Object>, java.io.Serializable {
    public final AdaptedFunctionReference real;
    public final Object a;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.real = new AdaptedFunctionReference(arity, receiver, owner, name, signature, flags);
        this.a = receiver;
    }

    @Override public int getArity() { return real.getArity(); }
    @Override public boolean equals(Object o) { return o instanceof a_2 && real.equals(((a_2) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
