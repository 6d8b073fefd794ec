package app.backup;

import app.vmlist2.VmGridComposables;

/**
 * The restart of composables that take only their changed flags, by kind: 21 is the home grid's
 * header (VmGridComposables.VmGridHeader). No other kind is built in this tree.
 */
public final class RestartAction implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;

    public RestartAction(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        if (this.kind != 21) {
            throw new IllegalStateException("RestartAction kind " + this.kind);
        }
        VmGridComposables.VmGridHeader(v0.p_2.L(this.changed | 1), v0.f0_2.w(composer));
        return kotlin.Unit.INSTANCE;
    }
}
