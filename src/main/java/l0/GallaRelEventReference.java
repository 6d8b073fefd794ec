package l0;

import app.gallarel.GallaRelViewModel;
import app.gallarel.OpResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bound one-argument references to the app's event handlers, merged by the release build into one
 * class and told apart by kind: 12 and 13 are GallaRelViewModel::onEvent (the files sheet's header
 * and its list, app.solvoza.ContentLambda). No call site shows another kind, so any other throws.
 */
public final class GallaRelEventReference extends za.h_2 implements Function1<Object, Object> {
    public final int kind;

    public GallaRelEventReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        switch (this.kind) {
            case 12:
            case 13:
                ((GallaRelViewModel) this.b).onEvent((OpResult) event);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown reference kind " + this.kind);
        }
    }
}
