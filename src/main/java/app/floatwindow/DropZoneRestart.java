package app.floatwindow;

/** Recomposes the float window's drop zone. */
public final class DropZoneRestart implements ya.e_2 {
    public final int changed;
    public final boolean active;
    public final boolean removing;

    public DropZoneRestart(int changed, boolean active, boolean removing) {
        this.changed = changed;
        this.active = active;
        this.removing = removing;
    }

    @Override
    public final Object n(Object composer, Object changedArgument) {
        FloatWindowUi.dropZone(this.active, this.removing, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
