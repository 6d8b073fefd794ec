package app.lambdas;

import kotlin.Unit;

/**
 * A method reference of the app (receiver, its class, the method's name and signature) by kind: 23, an activity's
 * finish() (the files sheet's close).
 */
public final class MethodReferenceLambda implements ya.a_2 {
    private final Object receiver;
    private final int kind;

    public MethodReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 23) {
            throw new IllegalStateException("MethodReferenceLambda kind " + kind);
        }
        ((android.app.Activity) receiver).finish();
        return Unit.INSTANCE;
    }
}
