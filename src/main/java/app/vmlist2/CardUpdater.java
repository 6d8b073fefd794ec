/*
 * Stores every argument of one VmListComposables.soloVmItem call and replays that call on the
 * composer passed to n. The ten values are kept as given, with no checks, and are passed back in
 * the call's own order. $changed is adjusted only by forcing bit 1 and passing it through
 * v0.p_2.L.
 */
package app.vmlist2;

public final class CardUpdater implements ya.e_2 {
    public final int $changed;
    public final boolean $enabled;
    public final float $elevation;
    public final int $heightDp;
    public final ya.a_2 $onAction;
    public final ya.c_2 $onSelect;
    public final boolean $selected;
    public final boolean $shake;
    public final int $widthDp;
    public final androidx.compose.ui.Modifier $modifier;
    public final ya.a_2 $onLongPressAction;

    /**
     * The parameter order here differs from the field declaration order. Callers must follow the
     * constructor order, which matches soloVmItem's argument order.
     */
    public CardUpdater(int $widthDp, int $heightDp, boolean selected, ya.c_2 onSelect, ya.a_2 onAction, androidx.compose.ui.Modifier modifier, boolean enabled, ya.a_2 onLongPressAction, float elevation, boolean shake, int changed) {
        this.$widthDp = $widthDp;
        this.$heightDp = $heightDp;
        this.$selected = selected;
        this.$onSelect = onSelect;
        this.$onAction = onAction;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onLongPressAction = onLongPressAction;
        this.$elevation = elevation;
        this.$shake = shake;
        this.$changed = changed;
    }

    @Override
    public final Object n(Object _this, Object value) {
        v0.f0_2 composer = (v0.f0_2)_this;
        int updatedChanged = v0.p_2.L($changed | 1);
        VmListComposables.soloVmItem($widthDp, $heightDp, $selected, $onSelect, $onAction, $modifier, $enabled, $onLongPressAction, $elevation, $shake, composer, updatedChanged);
        return ka.r_2.a;
    }
}
