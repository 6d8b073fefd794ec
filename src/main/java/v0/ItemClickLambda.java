package v0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument callbacks the release build merged into one class, told apart by kind. Kind 2 hands the
 * captured item to the captured one-argument callback (a plugin row's click, app.solvoza.ContentLambda:
 * the row goes to the row callback). No call site shows another kind, so any other throws.
 */
public final class ItemClickLambda implements Function0 {
    public final Object callback;
    public final int kind;
    public final Object item;

    public ItemClickLambda(Object callback, int kind, Object item) {
        this.callback = callback;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                return ((Function1) this.callback).invoke(this.item);
            default:
                throw new IllegalStateException("unknown callback kind " + this.kind);
        }
    }
}
