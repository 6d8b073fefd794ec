package j2;

import kotlin.Unit;

/** The restart of t4's dialog host (kind 8, renderDialogs) with the same navigator and flags, marked changed. */
public final class b0_2 implements ya.e_2 {
    private final Object first;
    private final int changed;
    private final int kind;

    public b0_2(Object first, int changed, int kind) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        if (kind != 8) {
            throw new IllegalArgumentException("unknown restart kind " + kind);
        }
        t4.CommonUtilsKt.renderDialogs((androidx.navigation.compose.DialogNavigator) first, (v0.f0_2) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
