package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * A callback that hands one captured value to a function, by kind: 3 is the create screen's
 * launch or relaunch action, handed to onAction once the startup preflight passes
 * (app.floatwindow.ComposeLambda kind 11).
 */
public final class ScopedCallback implements ya.a_2 {
    public final Function1 target;
    public final int kind;
    public final Object value;

    public ScopedCallback(Function1 target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object a() {
        target.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
