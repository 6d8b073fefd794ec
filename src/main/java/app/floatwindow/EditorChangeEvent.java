package app.floatwindow;

/** Recomposes a machine's thumbnail in the float window (kinds 0 and 1: the empty box and the image). */
public final class EditorChangeEvent implements ya.e_2 {
    public final VmFloatMachine vm;
    public final int changed;
    public final int kind;

    public EditorChangeEvent(VmFloatMachine vm, int changed, int kind) {
        this.vm = vm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedArgument) {
        FloatWindowUi.showThumbnail(this.vm, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
