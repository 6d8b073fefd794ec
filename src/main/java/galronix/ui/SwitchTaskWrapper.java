/*
 * Defers one of two composable calls until it runs with a composer. Variant 0 draws
 * GalroNixScreensKt.GalroNixPage; variant 1 calls s0.r1_2.h with a modifier, shape, button colors
 * and padding. The constructor used fixes the variant, and the shared Object slots hold different
 * types in each, which n casts back. Both calls receive changed with its lowest bit set, plus the
 * stored defaults.
 */
package galronix.ui;

public final class SwitchTaskWrapper implements ya.e_2 {

    // Selects which composable this lambda renders.
    public final int variant;

    public final Object primary;

    public final Object state;

    public final Object handler;

    public final ya.a_2 action;

    public final Object secondary;

    public final boolean flag;

    public final kotlin.Function content;

    public final int changed;

    public final int defaults;

    public SwitchTaskWrapper(String primary, GalroNixUiState state, ya.c_2 handler, ya.a_2 action, String secondary, boolean flag, ya.a_2 content, int changed, int defaults) {
        this.variant = 0;
        this.primary = primary;
        this.state = state;
        this.handler = handler;
        this.action = action;
        this.secondary = secondary;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores the Modifier in primary, the Shape in secondary, the ButtonColors in state and the
     * PaddingValues in handler.
     */
    public SwitchTaskWrapper(ya.a_2 action, androidx.compose.ui.Modifier primary, boolean flag, androidx.compose.ui.graphics.Shape secondary, androidx.compose.material3.ButtonColors state, androidx.compose.foundation.layout.PaddingValues handler, f1.g_2 content, int changed, int defaults) {
        this.variant = 1;
        this.action = action;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.state = state;
        this.handler = handler;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        // Only the two constructors set variant, so it is 0 or 1 and the default branch is variant
        // 1.
        switch (this.variant) {
            case 0: {
                String text = (String) this.primary;
                GalroNixUiState uiState = (GalroNixUiState) this.state;
                ya.c_2 callback = (ya.c_2) this.handler;
                String secondText = (String) this.secondary;
                ya.a_2 onContent = (ya.a_2) this.content;
                v0.f0_2 composer = (v0.f0_2) p1;
                ((Number) p2).intValue();
                // The OR forces the lowest bit on before the value reaches v0.p_2.L; a stored
                // changed of 4 becomes 5.
                int updatedChanged = v0.p_2.L(this.changed | 1);
                GalroNixScreensKt.GalroNixPage(text, uiState, callback, this.action, secondText, this.flag, onContent, composer, updatedChanged, this.defaults);
                break;
            }
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.primary;
                androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) this.secondary;
                androidx.compose.material3.ButtonColors colors = (androidx.compose.material3.ButtonColors) this.state;
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) this.handler;
                f1.g_2 composableContent = (f1.g_2) this.content;
                v0.f0_2 composer = (v0.f0_2) p1;
                ((Number) p2).intValue();
                // action and flag keep one type in both variants, so they are passed without
                // casts.
                int updatedChanged = v0.p_2.L(this.changed | 1);
                s0.r1_2.h(this.action, modifier, this.flag, shape, colors, padding, composableContent, composer, updatedChanged, this.defaults);
                break;
            }
        }
        return ka.r_2.a;
    }
}
