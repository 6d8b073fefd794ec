package app.textfield;

/** A click that runs a remembered action (kind 7: the refresh dialog's Save button runs its save). */
public final class CallbackWrapper implements ya.a_2 {
    public final int kind;
    public final ya.a_2 action;

    public CallbackWrapper(int kind, ya.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object a() {
        this.action.a();
        return kotlin.Unit.INSTANCE;
    }
}
