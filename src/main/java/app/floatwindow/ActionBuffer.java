package app.floatwindow;

/** Recomposes the float window's resize handle. */
public final class ActionBuffer implements ya.e_2 {
    public final boolean active;
    public final androidx.compose.ui.Modifier modifier;
    public final float scale;
    public final int changed;

    public ActionBuffer(boolean active, androidx.compose.ui.Modifier modifier, float scale, int changed) {
        this.active = active;
        this.modifier = modifier;
        this.scale = scale;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedArgument) {
        FloatWindowUi.resizeHandle(this.scale, v0.p_2.L(this.changed | 1), this.modifier, (v0.f0_2) composer, this.active);
        return kotlin.Unit.INSTANCE;
    }
}
