package app.floatwindow;

/** Recomposes the float window's shutdown confirmation (kind 0). */
public final class ShutdownConfirmRestart implements ya.e_2 {
    public final ya.a_2 onCancel;
    public final ya.a_2 onConfirm;
    public final int changed;
    public final int kind;

    public ShutdownConfirmRestart(ya.a_2 onCancel, ya.a_2 onConfirm, int changed, int kind) {
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedArgument) {
        FloatWindowUi.shutdownConfirmDialog(this.onCancel, this.onConfirm, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
