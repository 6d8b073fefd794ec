/*
 * Row content for a list entry, run by e with the row's scope, a composer and a changed value. A
 * leading slot comes first, then a block given weight 1 that holds the title and an optional
 * subtitle, then an optional trailing slot, so the middle block takes the width the other two
 * leave. Leading and trailing lambdas are invoked with the composer and the Integer 0.
 */
package app.ui;

import app.icons.VmHelpers;
import app.style.TextStyles;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

import s0.w3_2;

public final class ListRowItem implements ya.f_2 {
    /**
     * Takes precedence over leadingIcon: when this is non-null the icon is never drawn.
     */
    public final ya.e_2 leadingContent;
    public final androidx.compose.ui.graphics.painter.Painter leadingIcon;
    public final ya.e_2 trailingContent;
    public final String title;
    public final boolean enabled;
    public final long textColor;
    public final String subtitle;
    public final long subtitleColor;

    public ListRowItem(ya.e_2 leadingContent, androidx.compose.ui.graphics.painter.Painter leadingIcon, ya.e_2 trailingContent, String title, boolean enabled, long textColor, String subtitle, long subtitleColor) {
        this.leadingContent = leadingContent;
        this.leadingIcon = leadingIcon;
        this.trailingContent = trailingContent;
        this.title = title;
        this.enabled = enabled;
        this.textColor = textColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Integer zero = 0;
        za.j_2.g(rowScope, "$this$VmListRow");
        int dirty = changed;
        // Only when the caller's mask-6 bits are clear are they filled from composer.f(rowScope):
        // 4 if it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        }
        // 19 covers bits 0, 1 and 4. The row is drawn unless exactly bits 1 and 4 are set and
        // composer.B() is true; with changed 0 and composer.f false, dirty is 2 and 2 & 19 = 2,
        // not 18, so drawing goes ahead.
        if ((dirty & 19) != 18 || !composer.B()) {
            ya.e_2 leading = this.leadingContent;
            if (leading != null) {
                composer.Z(-2048209151);
                leading.n(composer, zero);
            } else {
                androidx.compose.ui.graphics.painter.Painter painter = this.leadingIcon;
                if (painter != null) {
                    composer.Z(-2048207773);
                    VmHelpers.drawIconWithTint(painter, null, 0L, false, composer, 0, 14);
                } else {
                    // Neither leading content nor icon is set: only this third key reaches
                    // composer.Z and nothing is drawn.
                    composer.Z(930085777);
                }
            }
            composer.p(false);
            // RowScope.weight with fill true makes this block fill whatever width the row has
            // left.
            androidx.compose.ui.Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            // Long.hashCode XORs the high and low 32 bits of composer.T, e.g. 0x1_0000_0002 gives
            // 1 ^ 2 = 3.
            int hash = Long.hashCode(composer.T);
            final v0.j1_2 locals = composer.l();
            final androidx.compose.ui.Modifier materialized = l1.a_2.c(weighted, composer);
            l2.h_2.B0.getClass();
            final kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(columnPolicy, composer, l2.g_2.f);
            v0.p_2.J(locals, composer, l2.g_2.e);
            v0.p_2.J(hash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            androidx.compose.ui.text.TextStyle titleStyle = TextStyles.rowTitle;
            VmComposeUtils.styledText(this.title, this.enabled, null, titleStyle, this.textColor, 0, composer, 3072, 36);
            composer.Z(-754714333);
            String subtitleText = this.subtitle;
            // With a null subtitle, only the key and closing calls around this check run, and the
            // title stands alone in the block.
            if (subtitleText != null) {
                androidx.compose.ui.text.TextStyle style = TextStyles.rowSubtitle;
                w3_2.b(subtitleText, null, this.subtitleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 12582912, 131066);
            }
            composer.p(false);
            composer.p(true);
            // Invoked after the weighted block's calls, so it follows that block in the row's
            // child order.
            ya.e_2 trailing = this.trailingContent;
            if (trailing != null) {
                trailing.n(composer, zero);
            }
        } else {
            composer.T();
        }
        return ka.r_2.a;
    }
}
