/*
 * Captures every argument of AppListKt.BottomBar, with the $$changed and $$default flags, so the
 * call can be replayed with a given composer. invoke forwards all of them unchanged except the
 * changed flags.
 */
package galronix.ui;

import app.velmelin.VelmeLin;
import app.vm.model.VmAppIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentRenderer implements Function2 {
    public final GuestAppMetadataState $callbacks;
    public final boolean $dark;
    public final VelmeLin $options;
    public final boolean $showBanner;
    public final boolean $showFooter;
    public final boolean $showHeader;
    public final String $subtitle;
    public final String $title;
    public final VmAppIcon $vmState;
    public final int $$changed;
    /**
     * Passed through as is; only $$changed is altered before the call.
     */
    public final int $$default;

    public ScreenContentRenderer(String title, boolean showHeader, boolean showFooter, boolean showBanner, boolean dark, String subtitle, VelmeLin velmeLin, VmAppIcon vmState, GuestAppMetadataState guestAppMetadataState, int changed, int defaults) {
        this.$title = title;
        this.$showHeader = showHeader;
        this.$showFooter = showFooter;
        this.$showBanner = showBanner;
        this.$dark = dark;
        this.$subtitle = subtitle;
        this.$options = velmeLin;
        this.$vmState = vmState;
        this.$callbacks = guestAppMetadataState;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        v0.f0_2 $composer = (v0.f0_2) p1;
        ((Integer) p2).getClass();
        // OR 1 sets the low bit before v0.p_2.L sees it, so 4 becomes 5 and 5 stays 5.
        int updatedChangedFlags = v0.p_2.L(this.$$changed | 1);
        AppListKt.BottomBar(this.$title, this.$showHeader, this.$showFooter, this.$showBanner, this.$dark, this.$subtitle, this.$options, this.$vmState, this.$callbacks, $composer, updatedChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
