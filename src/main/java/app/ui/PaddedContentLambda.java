/*
 * Captures the arguments of a VmUtils.ConstrainedBox call and replays them each time n runs, with
 * the composer given as n's first argument. The floats, modifier, content and defaultFlags go
 * through as stored. Only changedFlags is altered: its lowest bit is set before it passes through
 * v0.p_2.L.
 */
package app.ui;

import app.solvoza.util.VmUtils;

public final class PaddedContentLambda implements ya.e_2 {
    public final float horizontal;
    public final float vertical;
    public final androidx.compose.ui.Modifier modifier;
    public final float paddingStart;
    public final float paddingEnd;
    public final f1.g_2 alignment;
    public final int changedFlags;
    public final int defaultFlags;

    public PaddedContentLambda(float horizontal, float vertical, androidx.compose.ui.Modifier modifier, float paddingStart, float paddingEnd, f1.g_2 alignment, int changedFlags, int defaultFlags) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.alignment = alignment;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object n(Object composer, Object changed) {
        v0.f0_2 c = (v0.f0_2) composer;
        ((Number) changed).intValue();
        int newFlags = v0.p_2.L(this.changedFlags | 1);
        VmUtils.ConstrainedBox(this.horizontal, this.vertical, this.modifier, this.paddingStart, this.paddingEnd, this.alignment, c, newFlags, this.defaultFlags);
        return ka.r_2.a;
    }
}
