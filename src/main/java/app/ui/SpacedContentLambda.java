/*
 * Captures the arguments of a VmUtils.PaddedBox call and replays them when n runs, with the
 * composer given as n's first argument. Only changedFlags is altered: its lowest bit is set before
 * it passes through v0.p_2.L. The floats, modifier, content and defaultFlags go through as stored.
 */
package app.ui;

import app.solvoza.util.VmUtils;

public final class SpacedContentLambda implements ya.e_2 {
    public final float start;
    public final androidx.compose.ui.Modifier modifier;
    public final float top;
    public final float bottom;
    public final f1.g_2 alignment;
    public final int changedFlags;
    public final int defaultFlags;

    public SpacedContentLambda(float start, androidx.compose.ui.Modifier modifier, float top, float bottom, f1.g_2 alignment, int changedFlags, int defaultFlags) {
        this.start = start;
        this.modifier = modifier;
        this.top = top;
        this.bottom = bottom;
        this.alignment = alignment;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object n(Object composer, Object changed) {
        v0.f0_2 c = (v0.f0_2) composer;
        ((Number) changed).intValue();
        int newFlags = v0.p_2.L(this.changedFlags | 1);
        VmUtils.PaddedBox(this.start, this.modifier, this.top, this.bottom, this.alignment, c, newFlags, this.defaultFlags);
        return ka.r_2.a;
    }
}
