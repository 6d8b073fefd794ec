/*
 * Places a MockupDrawer inside a modifier sized to the MockupFrame's width and height. The drawer
 * is built from the frame, the short side, the spec and the palette. It is reused on later calls
 * unless a check on one of those inputs returns true or N() yields v0.j_2.a.
 */
package app.screen;

import app.canvas.MockupDrawer;
import app.vm.model.ScreenSpec;

public final class SpinnerCanvas implements ya.e_2 {
    public final MockupFrame $layout;
    public final int $safe;
    public final ScreenSpec $spec;
    public final MockupPalette $palette;

    public SpinnerCanvas(MockupFrame spec, int index, ScreenSpec config, MockupPalette palette) {
        this.$layout = spec;
        this.$safe = index;
        this.$spec = config;
        this.$palette = palette;
    }

    @Override
    public final Object n(Object arg0, Object arg1) {
        v0.f0_2 $composer = (v0.f0_2) arg0;
        int $changed = ((Number) arg1).intValue();

        // BoxSizedContent passes 6, and 6 & 3 is 2, so from there the early return depends only on
        // B().
        if (($changed & 3) == 2 && $composer.B()) {
            $composer.T();
            return ka.r_2.a;
        }

        androidx.compose.ui.Modifier frameModifier = w.c2_2.m(
                androidx.compose.ui.Modifier.Companion,
                $layout.width,
                $layout.height
        );

        $composer.Z(-690902429);
        // The non-short-circuit | runs all four checks even after one of them returns true.
        boolean invalid = $composer.f($layout)
                | $composer.d($safe)
                | $composer.h($spec)
                | $composer.f($palette);

        Object it = $composer.N();
        if (invalid || it == v0.j_2.a) {
            Object local = new MockupDrawer(
                    $layout,
                    $safe,
                    $spec,
                    $palette
            );
            $composer.k0(local);
            it = local;
        }

        ya.c_2 block = (ya.c_2) it;
        $composer.p(false);

        q.n_2.a(0, frameModifier, $composer, block);

        return ka.r_2.a;
    }
}
