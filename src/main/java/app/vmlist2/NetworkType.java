package app.vmlist2;

import kotlin.Unit;

/** The restart of VmListComponents.MoreButton: it runs again with its arguments. */
public final class NetworkType implements ya.e_2 {
    public final ya.a_2 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final float size;
    public final int changed;

    public NetworkType(ya.a_2 onClick, androidx.compose.ui.Modifier modifier, float size, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        VmListComponents.MoreButton(this.onClick, this.modifier, this.size, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
