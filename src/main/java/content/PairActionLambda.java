package content;

import app.activation2.ActivationEvent;

/**
 * The activation screen's pair click (SolvoZaContent2 kind 0): it sends ActivationEvent.Refresh to [onAction], on
 * which the view model pairs with the typed code. [kind] is the release build's case of its merged click lambdas;
 * the pair click's is 9.
 */
public final class PairActionLambda implements ya.a_2 {
    public final int kind;
    public final ya.c_2 onAction;

    public PairActionLambda(int kind, ya.c_2 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public Object a() {
        onAction.g(ActivationEvent.Refresh.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
