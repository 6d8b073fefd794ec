package za;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Name of kotlin.jvm.internal.Lambda in the release build, merged there with FunctionReferenceImpl:
 * h_2(arity) is a lambda; h_2(arity, owner, name, signature, flags) and h_2(arity, receiver, owner,
 * name, signature, flags, 0) are function references (receiver read back as b), whose equals,
 * hashCode and toString are the real FunctionReferenceImpl's of the same values. As a reference it is
 * the KFunction its callers cast it to (the sheet's finish reference): each member is the real one's.
 */
public class h_2 extends kotlin.jvm.internal.Lambda<Object> implements kotlin.reflect.KFunction<Object> {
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

    @Override public String getName() { return reference.getName(); }
    @Override public java.util.List<kotlin.reflect.KParameter> getParameters() { return reference.getParameters(); }
    @Override public kotlin.reflect.KType getReturnType() { return reference.getReturnType(); }
    @Override public java.util.List<kotlin.reflect.KTypeParameter> getTypeParameters() { return reference.getTypeParameters(); }
    @Override public Object call(Object... args) { return reference.call(args); }
    @Override public Object callBy(java.util.Map<kotlin.reflect.KParameter, ?> args) { return reference.callBy(args); }
    @Override public kotlin.reflect.KVisibility getVisibility() { return reference.getVisibility(); }
    @Override public boolean isFinal() { return reference.isFinal(); }
    @Override public boolean isOpen() { return reference.isOpen(); }
    @Override public boolean isAbstract() { return reference.isAbstract(); }
    @Override public boolean isSuspend() { return reference.isSuspend(); }
    @Override public boolean isInline() { return reference.isInline(); }
    @Override public boolean isExternal() { return reference.isExternal(); }
    @Override public boolean isOperator() { return reference.isOperator(); }
    @Override public boolean isInfix() { return reference.isInfix(); }
    @Override public java.util.List<java.lang.annotation.Annotation> getAnnotations() { return reference.getAnnotations(); }
}
