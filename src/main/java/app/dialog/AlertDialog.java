package app.dialog;

/** A click that hands a captured value to a callback (kind 1: the report's remove button removes its attachment). */
public final class AlertDialog implements ya.a_2 {
    public final ya.c_2 callback;
    public final int kind;
    public final Object value;

    public AlertDialog(ya.c_2 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object a() {
        this.callback.g(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
