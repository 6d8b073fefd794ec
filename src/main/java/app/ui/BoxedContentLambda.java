/*
 * A composable body with two modes, chosen by which constructor ran. Mode 0 invokes a wrapped
 * ya.e_2 only when onClick is true or padding is positive. Mode 1 passes its Modifier and onClick,
 * with a CardContentLambda built from padding, to io.sentry.config.a_2.r. Both modes call
 * composer.T() instead when the low two bits of changedArg equal 2 and composer.B() holds.
 */
package app.ui;

import app.ui.feedback.CardContentLambda;

public final class BoxedContentLambda implements ya.e_2 {
    // Selects which branch is rendered.
    public final int kind;
    /**
     * Holds a ya.e_2 when kind is 0 and a Modifier when kind is 1. The casts in n depend on this
     * pairing.
     */
    public final Object content;
    public final boolean onClick;
    public final float padding;

    public BoxedContentLambda(float padding, androidx.compose.ui.Modifier content, boolean onClick) {
        this.kind = 1;
        this.content = content;
        this.onClick = onClick;
        this.padding = padding;
    }

    public BoxedContentLambda(boolean onClick, float padding, ya.e_2 content) {
        this.kind = 0;
        this.onClick = onClick;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
                    // For example, onClick false with padding 0.0 renders nothing, while a padding
                    // of 0.5 on its own is enough.
                    if (this.onClick || this.padding > 0.0f) {
                        ((ya.e_2) this.content).n(composer, 0);
                    }
                } else {
                    composer.T();
                }
                return ka.r_2.a;
            default:
                v0.f0_2 composer2 = (v0.f0_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.B()) {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.content;
                    f1.g_2 cardContent = f1.m_2.d(1108772709, new CardContentLambda(1, this.padding), composer2);
                    io.sentry.config.a_2.r(modifier, this.onClick, null, false, 0L, 0.0f, 0.0f, 0.0f, cardContent, composer2, 100663296, 252);
                } else {
                    composer2.T();
                }
                return ka.r_2.a;
        }
    }
}
