/*
 * Deferred call to ScreenListKt.ScreenCard. The constructor stores the device group, item content,
 * selector, tag, two flags and click callback. n() passes them back in the same order, with the
 * composer it receives and two flag values.
 */
package app.screen;

import app.vm.model.DeviceGroup;
import app.vm.model.ItemContent;

public final class SpinnerLayout implements ya.e_2 {
    public final DeviceGroup $spec;
    public final ItemContent $state;
    public final WeightedSelector $style;
    public final int $eta;
    public final boolean $plan;
    public final ya.c_2 $tick;
    public final boolean $active;
    public final int $changed;
    public final int $default;

    public SpinnerLayout(DeviceGroup spec, ItemContent state, WeightedSelector style, int tag, boolean plan, ya.c_2 onClick, boolean active, int changed, int defaults) {
        this.$spec = spec;
        this.$state = state;
        this.$style = style;
        this.$eta = tag;
        this.$plan = plan;
        this.$tick = onClick;
        this.$active = active;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        v0.f0_2 $composer = (v0.f0_2) p1;
        // Bit 1 is forced on in $changed before it goes through v0.p_2.L, while $default is passed
        // unchanged as the last argument.
        int $force = v0.p_2.L(this.$changed | 1);
        int $frame = this.$default;
        ScreenListKt.ScreenCard(this.$spec, this.$state, this.$style, this.$eta, this.$plan, this.$tick, this.$active, $composer, $force, $frame);
        return ka.r_2.a;
    }
}
