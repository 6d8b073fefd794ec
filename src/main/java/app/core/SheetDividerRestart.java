package app.core;

import kotlin.Unit;

/** The release build's merged restart lambda, picked by kind: 8, the control sheet's divider (SheetDivider) again. */
public final class SheetDividerRestart implements ya.e_2 {
    private final int changed;
    private final int kind;

    public SheetDividerRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        if (kind != 8) {
            throw new IllegalArgumentException("unknown restart kind " + kind);
        }
        app.ui.components.SolvoZaComponentsKt.SheetDivider(v0.p_2.L(changed | 1), (v0.f0_2) composer);
        return Unit.INSTANCE;
    }
}
