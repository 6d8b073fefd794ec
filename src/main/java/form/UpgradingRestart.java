package form;

import app.runtime2.Composer;
import app.ui.util.UiHelpers;
import kotlin.Unit;
import app.vmdetail.VmDetailRomUpgrade;

/** The restart of UiHelpers.romUpgradingBanner: it runs again with its arguments. */
public final class UpgradingRestart implements ya.e_2 {
    public final VmDetailRomUpgrade upgrading;
    public final int changed;
    public final int kind;

    public UpgradingRestart(VmDetailRomUpgrade upgrading, int changed, int kind) {
        this.upgrading = upgrading;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        UiHelpers.romUpgradingBanner(this.upgrading, (Composer) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
