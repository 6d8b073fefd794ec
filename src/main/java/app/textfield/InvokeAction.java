package app.textfield;

import kotlin.jvm.functions.Function0;

/**
 * A semantics action that runs the wrapped action and reports it handled. The kinds its callers
 * give (1 for a click label, 8 and 9 for the two accessibility actions of a toggle) all run the
 * action the same way.
 */
public final class InvokeAction implements Function0<Boolean> {
    public final int kind;
    public final Function0 action;

    public InvokeAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Boolean invoke() {
        this.action.invoke();
        return Boolean.TRUE;
    }
}
