package app.style;

import app.gartemex.BootVariant;
import app.gartemex.VmBootScreen;

/** Restart block of VmBootScreen.BootScreen: calls it again with the captured arguments and default mask. */
public final class PaletteRenderer implements ya.e_2 {
    public final BootVariant variant;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean animated;
    public final int changed;
    public final int defaults;

    public PaletteRenderer(BootVariant variant, androidx.compose.ui.Modifier modifier, boolean animated, int changed, int defaults) {
        this.variant = variant;
        this.modifier = modifier;
        this.animated = animated;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changedArg) {
        VmBootScreen.BootScreen(variant, modifier, animated, (v0.f0_2) composer, v0.p_2.L(changed | 1), defaults);
        return ka.r_2.a;
    }
}
