package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The click on one option of a choice row (kind 28: the preview-scale modes): it hands on an option that is not already the current one. */
public final class SelectModeLambda implements Function0<Object> {
    public final Object option;
    public final Object current;
    public final Function1 onSelect;
    public final int kind;

    public SelectModeLambda(Object option, Object current, Function1 onSelect, int kind) {
        this.option = option;
        this.current = current;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.option != this.current) {
            this.onSelect.invoke(this.option);
        }
        return Unit.INSTANCE;
    }
}
