package q0;

import app.gallarel.PanelUtils;
import app.permission2.VmConfigurationState;

/**
 * Restarts of the app's composables: each runs its composable again with what it captured, the caller's
 * changed flags marked as forced. kind picks the composable:
 * - 10: PanelUtils.ProxySection(vmId, state, onEvent)
 */
public final class ProxySectionRestart implements ya.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ProxySectionRestart(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object n(Object composerArg, Object changedArg) {
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int forced = v0.p_2.L(changed | 1);
        switch (kind) {
            case 10:
                PanelUtils.ProxySection((String) first, (VmConfigurationState) second, (ya.c_2) third, composer, forced);
                break;
            default:
                throw new UnsupportedOperationException("ProxySectionRestart kind " + kind + " is not written");
        }
        return kotlin.Unit.INSTANCE;
    }
}
