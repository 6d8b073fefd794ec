package callbacks;

import app.screen.ScreenListKt;
import app.screen.WeightedSelector;
import app.vm.model.DeviceGroup;
import app.vm.model.ScreenSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The restart of ScreenListKt.MoreScreen: it runs again with its arguments. */
public final class MoreScreenRestart implements ya.e_2 {
    public final boolean expanded;
    public final DeviceGroup selectedGroup;
    public final ScreenSpec screenSpec;
    public final WeightedSelector weightedSelector;
    public final int refreshRate;
    public final Function0 onClick;
    public final int changed;

    public MoreScreenRestart(boolean expanded, DeviceGroup selectedGroup, ScreenSpec screenSpec, WeightedSelector weightedSelector,
            int refreshRate, Function0 onClick, int changed) {
        this.expanded = expanded;
        this.selectedGroup = selectedGroup;
        this.screenSpec = screenSpec;
        this.weightedSelector = weightedSelector;
        this.refreshRate = refreshRate;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenListKt.MoreScreen(this.expanded, this.selectedGroup, this.screenSpec, this.weightedSelector, this.refreshRate, this.onClick,
                (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
