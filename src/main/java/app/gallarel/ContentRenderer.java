/*
 * Holds the arguments of one GallaRelScreen call so that n can repeat that call with the composer
 * it is given; every variant value leads to the same call.
 */
package app.gallarel;

import app.vm2.FileHelpers;

/**
 * Composable wrapper that re-invokes GallaRelScreen with the captured state, onEvent and changed.
 */
public final class ContentRenderer implements ya.e_2 {

    public final int variant;

    public final GallaRelUiState state;

    public final int changed;

    public final ya.c_2 onEvent;

    public ContentRenderer(GallaRelUiState state, ya.c_2 onEvent, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0: {
                // Bit 1 is set on the stored changed flags before v0.p_2.L, and the result is what
                // GallaRelScreen receives.
                int updatedChanged = v0.p_2.L(this.changed | 1);
                FileHelpers.GallaRelScreen(this.state, this.onEvent, composer, updatedChanged);
                break;
            }
            default: {
                int updatedChanged = v0.p_2.L(this.changed | 1);
                FileHelpers.GallaRelScreen(this.state, this.onEvent, composer, updatedChanged);
                break;
            }
        }
        return ka.r_2.a;
    }
}
