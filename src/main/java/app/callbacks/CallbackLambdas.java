package app.callbacks;

import kotlin.Unit;

/** Kind 10: the dismiss of a dialog that stays while its work runs (the plugin progress dialogs): it does nothing. */
public final class CallbackLambdas implements ya.a_2 {
    public final int kind;

    public CallbackLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Unit.INSTANCE;
    }
}
