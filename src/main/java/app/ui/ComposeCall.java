/*
 * Holds the arguments of one VmUtils.PulsingDot call and replays it when n runs, using obj as the
 * composer. The stored text palette, modifier, role flag, shape and $defaults go through
 * unchanged; $flags is ORed with 1 and passed through v0.p_2.L first.
 */
package app.ui;

import app.style.StatusPalette;
import app.solvoza.util.VmUtils;

public final class ComposeCall implements ya.e_2 {
    public final androidx.compose.ui.Modifier $content;
    public final boolean $role;
    public final float $shape;
    public final StatusPalette $text;
    public final int $flags;
    public final int $defaults;

    public ComposeCall(StatusPalette text, androidx.compose.ui.Modifier content, boolean role, float shape, int flags, int defaults) {
        this.$text = text;
        this.$content = content;
        this.$role = role;
        this.$shape = shape;
        this.$flags = flags;
        this.$defaults = defaults;
    }

    @Override
    public final Object n(Object obj, Object changed) {
        v0.f0_2 composer = (v0.f0_2) obj;
        // ORing in 1 sets bit 0 of the stored flags, so stored flags 6 become 7 before v0.p_2.L,
        // and flags that already have bit 0 set are unchanged.
        int flags = v0.p_2.L(this.$flags | 1);
        VmUtils.PulsingDot(this.$text, this.$content, this.$role, this.$shape, composer, flags, this.$defaults);
        return ka.r_2.a;
    }
}
