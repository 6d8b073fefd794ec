package app.vmlist2;

import kotlin.Unit;

/** The restart of VmListComponents.Background (kind 0): it runs again with its arguments and defaults mask. */
public final class ComponentRestartLambda implements ya.e_2 {
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final float extent;
    public final int defaults;
    public final int kind;

    public ComponentRestartLambda(int changed, androidx.compose.ui.Modifier modifier, float extent, int defaults, int kind) {
        this.changed = changed;
        this.modifier = modifier;
        this.extent = extent;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        VmListComponents.Background(this.modifier, this.extent, (v0.f0_2) composer, v0.p_2.L(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
