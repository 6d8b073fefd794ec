package app.screen;

import app.vm.model.DeviceGroup;
import app.vm.model.ItemContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The restart of ScreenListKt.ScreenCard: it runs again with its arguments. */
public final class ScreenCardRestart implements ya.e_2 {
    public final DeviceGroup deviceGroup;
    public final ItemContent itemContent;
    public final WeightedSelector weightedSelector;
    public final int refreshRate;
    public final boolean enabled;
    public final Function1 onEvent;
    public final boolean showDivider;
    public final int changed;
    public final int defaults;

    public ScreenCardRestart(DeviceGroup deviceGroup, ItemContent itemContent, WeightedSelector weightedSelector, int refreshRate,
            boolean enabled, Function1 onEvent, boolean showDivider, int changed, int defaults) {
        this.deviceGroup = deviceGroup;
        this.itemContent = itemContent;
        this.weightedSelector = weightedSelector;
        this.refreshRate = refreshRate;
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.showDivider = showDivider;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenListKt.ScreenCard(this.deviceGroup, this.itemContent, this.weightedSelector, this.refreshRate, this.enabled, this.onEvent,
                this.showDivider, (v0.f0_2) composer, v0.p_2.L(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
