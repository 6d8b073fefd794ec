/*
 * Two-argument content lambda with two forms, chosen by constructor. Kind 0 passes the painter in
 * payload, the resolved string, a modifier sized at menuIconSize times scale, and the status
 * palette content colour to s0.c0_2.b. Kind 1 hands the modifier in payload to
 * io.sentry.config.a_2.q with content built from a RepeatedSpacer that carries the same resource
 * id and scale. Both forms call composer.T() instead of drawing under the same bit test on obj2.
 */
package app.floatwindow;

import app.style.StatusColors;
import app.ui.feedback.RepeatedSpacer;
import app.vmos.ui.UiHelpers;

public final class TextContent implements ya.e_2 {
    public final int kind;
    /**
     * Holds a androidx.compose.ui.graphics.painter.Painter when kind is 0 and an androidx.compose.ui.Modifier when kind is 1. The cast in n depends on which
     * constructor set kind.
     */
    public final Object payload;
    public final float scale;
    public final int textResId;

    public TextContent(int i, float f, androidx.compose.ui.graphics.painter.Painter painter) {
        this.kind = 0;
        this.textResId = i;
        this.scale = f;
        this.payload = painter;
    }

    public TextContent(androidx.compose.ui.Modifier modifier, int i, float f) {
        this.kind = 1;
        this.payload = modifier;
        this.textResId = i;
        this.scale = f;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                v0.f0_2 composer = (v0.f0_2) obj;
                // When obj2 & 3 equals 2 (for example obj2 2 or 6), drawing is skipped if
                // composer.B() returns true; values giving 0, 1 or 3 always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    String text = UiHelpers.getStringRes(this.textResId, composer);
                    long tint = StatusColors.statusPalette(composer).contentColor;
                    // Scale multiplies the base size: scale 1.5F gives 1.5 times
                    // FloatWindowUi.menuIconSize, applied through w.c2_2.l.
                    float size = FloatWindowUi.menuIconSize * this.scale;
                    androidx.compose.ui.Modifier modifier = w.c2_2.l(androidx.compose.ui.Modifier.Companion, size);
                    s0.c0_2.b((androidx.compose.ui.graphics.painter.Painter) this.payload, text, modifier, tint, composer, 0, 0);
                }
                return ka.r_2.a;
            }
            // Every kind other than 0 takes this branch and casts payload to androidx.compose.ui.Modifier.
            default: {
                v0.f0_2 composer = (v0.f0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    // Unlike kind 0, the string resource is not resolved here. textResId and scale
                    // are handed unchanged to RepeatedSpacer, and 48 and 0 are passed as the
                    // trailing arguments.
                    io.sentry.config.a_2.q((androidx.compose.ui.Modifier) this.payload,
                            f1.m_2.d(-1454119991, new RepeatedSpacer(this.textResId, this.scale), composer), composer,
                            48, 0);
                }
                return ka.r_2.a;
            }
        }
    }
}
