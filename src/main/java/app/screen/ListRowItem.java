/*
 * Draws the content of one list row: a tinted icon, then text that depends on mode, then a
 * trailing chevron. The e method receives the row scope, the composer and the caller's changed
 * bits. When the row scope has not changed and composer.B() is true, it calls composer.T() instead
 * of drawing. Mode 0 shows the label and the value, with the enabled flag steering how the value
 * looks; mode 1 shows the hint in a fixed-width slot beside the value.
 */
package app.screen;

import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

import app.icons.SpacerDrawing;

import app.style.Dimens;
import app.style.StatusColors;
import app.style.TextStyles;

import app.vmos.ui.UiHelpers;

import s0.w3_2;

import w.c2_2;
import androidx.compose.foundation.layout.RowScope;

public final class ListRowItem implements ya.f_2 {
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final RefreshRowStyle mode;
    public final String label;
    public final boolean enabled;
    public final String value;
    public final String hint;

    public ListRowItem(androidx.compose.ui.graphics.painter.Painter icon, RefreshRowStyle mode, String label, boolean enabled, String value, String hint) {
        this.icon = icon;
        this.mode = mode;
        this.label = label;
        this.enabled = enabled;
        this.value = value;
        this.hint = hint;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        v0.f0_2 composer = (v0.f0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        za.j_2.g(rowScope, "$this$VmListRow");
        // Example: with incoming bits 16 and an unchanged row scope (composer.f returns false,
        // adding 2), the masked value is 16 | 2 = 18, so the body is skipped when composer.B()
        // holds. A changed scope adds 4 instead, giving 16, and forces drawing.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(rowScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            app.icons.VmHelpers.drawIconWithTint(this.icon, null, 0L, false, composer, 0, 14);
            // Only ordinals 0 and 1 are drawn; any further RefreshRowStyle constant ends in the
            // throw below.
            int iOrdinal = this.mode.ordinal();
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(1565871226, composer, false);
                }
                // Each branch opens its own group key with Z and closes it with p(false) before
                // the shared chevron, so the composer sees a balanced group whichever mode is
                // taken.
                composer.Z(1297964223);
                androidx.compose.ui.Modifier hintModifier = c2_2.p(androidx.compose.ui.Modifier.Companion, Dimens.dimen046);
                androidx.compose.ui.text.TextStyle textStyle2 = TextStyles.Hero;
                long titleColor = StatusColors.statusPalette(composer).titleColor;
                w3_2.b(this.hint, hintModifier, titleColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, textStyle2, composer, 0, 24576, 114680);
                // The value takes the remaining width through weight 1 with fill, after the hint
                // has used its fixed Dimens.dimen046 width.
                androidx.compose.ui.Modifier valueModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                androidx.compose.ui.text.TextStyle badgeStyle = TextStyles.Badge;
                long valueColor = StatusColors.statusPalette(composer).valueColor;
                w3_2.b(this.value, valueModifier, valueColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, badgeStyle, composer, 0, 24960, 110584);
                composer.p(false);
            } else {
                composer.Z(1297409478);
                androidx.compose.ui.Modifier labelModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                androidx.compose.ui.text.TextStyle textStyle = TextStyles.Label;
                long valueColor = StatusColors.statusPalette(composer).valueColor;
                VmComposeUtils.TitleText(this.label, this.enabled, labelModifier, textStyle, valueColor, 0, composer, 0, 32);
                androidx.compose.ui.text.TextStyle badgeStyle = TextStyles.Badge;
                boolean isEnabled = this.enabled;
                // In mode 0, enabled drives three things at once: the flag passed to TitleText for
                // the label, the bold choice for the value style, and the flag given to
                // colorOrDefault along with the palette's secondaryColor.
                androidx.compose.ui.text.TextStyle valueStyle = VmComposeUtils.withBoldIfNeeded(badgeStyle, isEnabled);
                long valueTextColor = VmComposeUtils.colorOrDefault(isEnabled, StatusColors.statusPalette(composer).secondaryColor, composer);
                w3_2.b(this.value, null, valueTextColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, valueStyle, composer, 0, 24960, 110586);
                composer.p(false);
            }
            // The chevron is drawn after either mode, so every drawn row ends with it.
            UiHelpers.ChevronIcon(0, 3, null, null, composer);
        }
        return ka.r_2.a;
    }
}
