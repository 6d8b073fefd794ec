/*
 * Renders a single text string in one of five looks chosen by variant. Each call of n takes the
 * composer from its first argument and the flags from its second. Variants 0, 2 and the default
 * take their colour from StatusColors.statusPalette, 1 delegates to UpdateBandKt.ActionText, and 3
 * calls w3_2.b with no colour or style of its own.
 */
package app.ui;

import app.jaltalor.JaltaLorSheetKt;
import app.style.Alpha;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;
import s0.w3_2;

public final class TextLabelContent implements ya.e_2 {
    public final int variant;
    public final String text;

    public TextLabelContent(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Any variant above 3, or a negative one, falls through to the bordered default case.
        switch (this.variant) {
            case 0: {
                v0.f0_2 composer = (v0.f0_2) obj;
                // The text is not composed, and composer.T() runs instead, only when the low two
                // flag bits equal 2 and composer.B() returns true. Cases 1, 2 and the default use
                // the same test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    androidx.compose.ui.text.TextStyle labelStyle = UpdateBandKt.labelStyle;
                    long textColor = StatusColors.statusPalette(composer).textColor;
                    w3_2.b(this.text, null, textColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 12607488, 114682);
                }
                return ka.r_2.a;
            }
            case 1: {
                v0.f0_2 composer2 = (v0.f0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.T();
                } else {
                    UpdateBandKt.ActionText(0, 2, this.text, null, composer2);
                }
                return ka.r_2.a;
            }
            case 2: {
                v0.f0_2 composer3 = (v0.f0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.T();
                } else {
                    float horizontal = Dimens2.horizontal;
                    float vertical = Dimens.verticalPadding;
                    // Only this variant and the default give the text a modifier; here it carries
                    // Dimens2.horizontal and Dimens.verticalPadding as padding.
                    androidx.compose.ui.Modifier padding = w.c_2.z(androidx.compose.ui.Modifier.Companion, horizontal, vertical);
                    androidx.compose.ui.text.TextStyle quote = TextStyles.Quote;
                    long textColor = StatusColors.statusPalette(composer3).textColor;
                    w3_2.b(this.text, padding, textColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, quote, composer3, 48, 12607488, 114680);
                }
                return ka.r_2.a;
            }
            case 3: {
                v0.f0_2 composer4 = (v0.f0_2) obj;
                int flags = ((Number) obj2).intValue();
                // Unlike the other cases, composer.Q decides whether to compose, from flag bit 0
                // and whether the low two bits differ from 2. A false result runs composer.T()
                // instead.
                if (composer4.Q(flags & 1, (flags & 3) != 2)) {
                    w3_2.b(this.text, null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.T();
                }
                return ka.r_2.a;
            }
            default: {
                v0.f0_2 composer5 = (v0.f0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.T();
                } else {
                    // One RoundedCornerShape built from Alpha.medium shapes both the filled
                    // surface and its border, so their outlines match.
                    androidx.compose.foundation.shape.RoundedCornerShape roundedCorners = e0.e_2.a(Alpha.medium);
                    long surfaceColor = StatusColors.statusPalette(composer5).surfaceColor;
                    // The border uses the same surface colour as the background.
                    // JaltaLorSheetKt.cornerRadius serves as the horizontal padding and
                    // Dimens2.horizontal as the vertical padding.
                    androidx.compose.ui.Modifier paddingHV = w.c_2.z(q.n_2.g(q.n_2.f(androidx.compose.ui.Modifier.Companion, surfaceColor, roundedCorners), Dimens.borderWidth, StatusColors.statusPalette(composer5).surfaceColor, roundedCorners), JaltaLorSheetKt.cornerRadius, Dimens2.horizontal);
                    // Hero text is copied with font weight 650, between semibold 600 and bold 700,
                    // and drawn in contentColor rather than textColor.
                    androidx.compose.ui.text.TextStyle create = w2.o0_2.a(TextStyles.Hero, 0L, 0L, new androidx.compose.ui.text.font.FontWeight(650), null, 0L, 0L, 0L, null, null, 16777211);
                    long j = StatusColors.statusPalette(composer5).contentColor;
                    w3_2.b(this.text, paddingHV, j, null, 0L, 0L, null, 0L, 0, false, 1, 0, create, composer5, 0, 24576, 114680);
                }
                return ka.r_2.a;
            }
        }
    }
}
