/*
 * Restart block that calls PanelUtils.ActionButton again with the captured label, colors,
 * modifier, enabled, visible, width and defaults. The changed flags it passes are the captured
 * ones with bit 1 set, run through v0.p_2.L. The incoming changed argument is read and has no
 * effect.
 */
package app.ui.feedback;

import ka.r_2;

import androidx.compose.ui.Modifier;

import v0.f0_2;

import app.gallarel.PanelUtils;

public final class SkeletonInputField implements ya.e_2 {
    public final int $$changed;
    public final int $$default;
    public final String $label;
    public final String $width;
    public final boolean $enabled;
    public final boolean $visible;
    public final ya.a_2 $colors;
    public final Modifier $modifier;

    public SkeletonInputField(String label, ya.a_2 colors, Modifier modifier, boolean enabled, boolean visible, String width, int changed, int defaults) {
        this.$label = label;
        this.$colors = colors;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$width = width;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f0_2 composer = (f0_2) composerArg;
        ((Number) changedArg).intValue();
        PanelUtils.ActionButton(this.$label, this.$colors, this.$modifier, this.$enabled, this.$visible, this.$width, composer, v0.p_2.L(this.$$changed | 1), this.$$default);
        return r_2.a;
    }
}
