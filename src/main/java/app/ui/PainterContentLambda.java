/*
 * Captures the arguments of a VmHelpers.drawIconWithTint call (painter, modifier, colour and
 * enabled flag) and replays them when n runs with a composer. changedFlags gets its lowest bit set
 * before v0.p_2.L, while defaultFlags passes through as stored.
 */
package app.ui;

import app.icons.VmHelpers;

public final class PainterContentLambda implements ya.e_2 {
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public PainterContentLambda(androidx.compose.ui.graphics.painter.Painter icon, androidx.compose.ui.Modifier modifier, long color, boolean enabled, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object n(Object composer, Object changed) {
        v0.f0_2 c = (v0.f0_2) composer;
        ((Number) changed).intValue();
        // Example: stored changedFlags 0 become 1 before the L call, and 2 become 3.
        int newFlags = v0.p_2.L(this.changedFlags | 1);
        VmHelpers.drawIconWithTint(this.icon, this.modifier, this.color, this.enabled, c, newFlags, this.defaultFlags);
        return ka.r_2.a;
    }
}
