/*
 * Function object for two arguments that keeps the arguments of CommonUtils.SeekBarSection and
 * forwards them, with the composer it receives, each time n is called. The second argument must be
 * a non-null Integer, because it is cast and getClass is called on it, but nothing else reads it.
 */
package app.ui;

import app.helpers.CommonUtils;

public final class PageBarContentFunction implements ya.e_2 {
    public final float spacing;
    public final androidx.compose.ui.Modifier layout;
    public final androidx.compose.ui.graphics.Brush style;
    public final long seed;
    public final float elevation;
    public final int changed;
    public final int flags;

    public PageBarContentFunction(float spacing, androidx.compose.ui.Modifier layout, androidx.compose.ui.graphics.Brush style,
                        long seed, float elevation, int changed, int flags) {
        this.spacing = spacing;
        this.layout = layout;
        this.style = style;
        this.seed = seed;
        this.elevation = elevation;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object n(Object composer, Object depth) {
        v0.f0_2 currentComposer = (v0.f0_2) composer;

        int newState = this.changed;

        ((Integer) depth).getClass();

        // Bit 0 is forced on in the stored changed value before it passes through v0.p_2.L; for
        // example, changed 6 becomes 7. The flags value goes through unchanged.
        int value = newState | 0x1;
        int result = v0.p_2.L(value);

        CommonUtils.SeekBarSection(spacing, layout,
                style, seed,
                elevation, currentComposer, result, flags);

        return ka.r_2.a;
    }
}
