package app.ui.common;

import app.vmlist.VmListHomeKt;

/** Restart of the home screen's immersive-state report (VmListHomeKt.ReportImmersiveState) with its arguments. */
public final class ImmersiveRestart implements ya.e_2 {
    public final boolean immersive;
    public final boolean animating;
    public final ya.e_2 onChange;
    public final int changed;

    public ImmersiveRestart(boolean immersive, boolean animating, ya.e_2 onChange, int changed) {
        this.immersive = immersive;
        this.animating = animating;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object force) {
        VmListHomeKt.ReportImmersiveState(immersive, animating, onChange, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return ka.r_2.a;
    }
}
