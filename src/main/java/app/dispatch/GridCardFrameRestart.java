package app.dispatch;

import app.vmlist2.VmGridComposables;

/** The restart of VmGridComposables.GridCardFrame: it runs again with its arguments. */
public final class GridCardFrameRestart implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final int changed;

    public GridCardFrameRestart(androidx.compose.ui.Modifier modifier, long color, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        VmGridComposables.GridCardFrame(this.modifier, this.color, v0.f0_2.w(composer), v0.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
