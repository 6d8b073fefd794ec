package app.screen;

import app.permission2.PluginSettingRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A callback bound to a value, by kind. Kind 9, a plugin row's switch: the new state goes to [onToggle] with the row's plugin. */
public final class BoundLambda implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final Function2 onToggle;
    public final int kind;
    public final Object bound;

    public BoundLambda(Function2 onToggle, int kind, Object bound) {
        this.onToggle = onToggle;
        this.kind = kind;
        this.bound = bound;
    }

    @Override
    public Unit invoke(Object value) {
        if (this.kind != 9) {
            throw new IllegalStateException("BoundLambda kind " + this.kind);
        }
        this.onToggle.invoke(((PluginSettingRow) this.bound).kind, value);
        return Unit.INSTANCE;
    }
}
