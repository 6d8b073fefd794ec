package listitems;

/**
 * No-argument callbacks without captured values, by kind: 10 is the create screen's preflight
 * cancel, which leaves the form as it is (app.floatwindow.ComposeLambda kind 11).
 */
public final class ListCallbacks implements ya.a_2 {
    public final int kind;

    public ListCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
