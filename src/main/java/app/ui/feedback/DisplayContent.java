/*
 * Captures every argument of ErrorView.ErrorLayout so that it can be called again later from n. n
 * ignores the incoming flags value beyond its cast, rebuilds the two changed masks, and forwards
 * all stored fields in constructor order.
 */
package app.ui.feedback;

import ka.r_2;

import androidx.compose.ui.Modifier;

import v0.f0_2;

/**
 * style, weight and flags hold the integer masks passed last to ErrorLayout; the other fields are
 * its ordinary arguments.
 */
public final class DisplayContent implements ya.e_2 {
    public final androidx.compose.ui.graphics.painter.Painter source;
    public final long width;
    public final long height;
    public final long offset;
    public final String title;
    public final String subtitle;
    public final Modifier leading;
    public final ya.a_2 action;
    public final String label;
    public final Modifier trailing;
    public final boolean enabled;
    public final int style;
    public final int weight;
    public final int flags;

    public DisplayContent(androidx.compose.ui.graphics.painter.Painter source, long width, long height, long offset, String title, String subtitle, Modifier leading, ya.a_2 action, String label, Modifier trailing, boolean enabled, int style, int weight, int flags) {
        this.source = source;
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.title = title;
        this.subtitle = subtitle;
        this.leading = leading;
        this.action = action;
        this.label = label;
        this.trailing = trailing;
        this.enabled = enabled;
        this.style = style;
        this.weight = weight;
        this.flags = flags;
    }

    @Override
    public final Object n(Object composerArg, Object flagsArg) {
        f0_2 composer = (f0_2) composerArg;
        ((Integer) flagsArg).getClass();
        // The low bit is forced on in style before v0.p_2.L, so style 0 becomes L(1) and style 6
        // becomes L(7). weight is passed to L unchanged, and flags is passed through raw.
        int changedStyle = v0.p_2.L(this.style | 1);
        int changedWeight = v0.p_2.L(this.weight);
        ErrorView.ErrorLayout(this.source, this.width, this.height, this.offset, this.title, this.subtitle, this.leading, this.action, this.label, this.trailing, this.enabled, composer, changedStyle, changedWeight, this.flags);
        return r_2.a;
    }
}
