/*
 * Composable slot that forwards its captured badge width, height, start and end colors and
 * modifier to ScreenSettingsUtil.ProcessingIndicator, always passing v0.p_2.L(1) as the changed
 * flags; the incoming changed argument is read but has no effect.
 */
package app.ui.feedback;

import ka.r_2;

import androidx.compose.ui.Modifier;

import v0.f0_2;

import app.gallarel.ScreenSettingsUtil;

public final class SkeletonBadge implements ya.e_2 {
    public final float $badgeWidth;
    public final int $height;
    public final long $startColor;
    public final long $endColor;
    public final Modifier $modifier;

    /**
     * unusedFlags is not stored; every other argument is kept as given.
     */
    public SkeletonBadge(float badgeWidth, int unusedFlags, int height, long startColor, long endColor, Modifier modifier) {
        this.$modifier = modifier;
        this.$startColor = startColor;
        this.$badgeWidth = badgeWidth;
        this.$endColor = endColor;
        this.$height = height;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f0_2 composer = (f0_2) composerArg;
        ((Number) changedArg).intValue();
        ScreenSettingsUtil.ProcessingIndicator(this.$badgeWidth, v0.p_2.L(1), this.$height, this.$startColor, this.$endColor, this.$modifier, composer);
        return r_2.a;
    }
}
