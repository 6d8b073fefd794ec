/*
 * Adapts a two-argument callback to VmPreviewKt.renderOverlay. It casts the first argument to the
 * composer and passes on the stored expanded, count, state and flags.
 */
package app.vmlist2;

public final class VmCardActionsContent implements ya.e_2 {
    public final int variant;
    public final boolean expanded;
    public final int count;
    public final DisplayHost state;
    public final int flags;

    public VmCardActionsContent(boolean expanded, int count, DisplayHost state, int flags, int variant) {
        this.variant = variant;
        this.expanded = expanded;
        this.count = count;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        // Both switch branches make the same call, so variant never changes what is drawn.
        int i = variant;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0: {
                // The low bit is set on flags before it is passed through v0.p_2.L, and the result
                // becomes renderOverlay's changed argument.
                int i2 = v0.p_2.L(this.flags | 1);
                VmPreviewKt.renderOverlay(expanded, count, state, composer, i2);
                break;
            }
            default: {
                int i3 = v0.p_2.L(this.flags | 1);
                VmPreviewKt.renderOverlay(expanded, count, state, composer, i3);
                break;
            }
        }
        return ka.r_2.a;
    }
}
