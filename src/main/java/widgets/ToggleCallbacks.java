package widgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A toggle's change callback (kind 3): any new value runs the row's toggle action. */
public final class ToggleCallbacks implements Function1<Object, Object> {
    public final int kind;
    public final Function0 onToggle;

    public ToggleCallbacks(int kind, Function0 onToggle) {
        this.kind = kind;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object value) {
        this.onToggle.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
