package references;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference of one argument, in the release build's merged form: the receiver,
 * its class, the name and signature, and a kind that selects the call (20: AtomicReference.set,
 * app.floatwindow.ComposeLambda's back-route setter).
 */
public final class MethodReferenceLambda extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MethodReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 20) {
            ((AtomicReference) getBoundReceiver()).set(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
