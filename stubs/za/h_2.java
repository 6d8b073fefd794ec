package za;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Name of kotlin.jvm.internal.Lambda in the release build, merged there with FunctionReferenceImpl:
 * h_2(arity) is a lambda; h_2(arity, owner, name, signature, flags) and h_2(arity, receiver, owner,
 * name, signature, flags, 0) are function references (receiver read back as b), whose equals,
 * hashCode and toString are the real FunctionReferenceImpl's of the same values.
 */
public class h_2 extends kotlin.jvm.internal.Lambda<Object> {
    public final Object b;
    private final FunctionReferenceImpl reference;

    public h_2(int arity) {
        super(arity);
        this.b = CallableReference.NO_RECEIVER;
        this.reference = null;
    }

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
        this.b = CallableReference.NO_RECEIVER;
        this.reference = new FunctionReferenceImpl(arity, owner, name, signature, flags);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity);
        this.b = receiver;
        this.reference = new FunctionReferenceImpl(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public boolean equals(Object other) {
        return reference == null ? this == other
                : other instanceof h_2 && reference.equals(((h_2) other).reference);
    }

    @Override
    public int hashCode() {
        return reference == null ? super.hashCode() : reference.hashCode();
    }

    @Override
    public String toString() {
        return reference == null ? super.toString() : reference.toString();
    }
}
