package app.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 22: picks option, the orientation of one row of the orientation sheet. */
public final class SelectOrientationAction implements Function0<Object> {
    public final Function1 onSelect;
    public final int kind;
    public final Object option;

    public SelectOrientationAction(Function1 onSelect, int kind, Object option) {
        this.onSelect = onSelect;
        this.kind = kind;
        this.option = option;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(option);
    }
}
