/*
 * Fills one VmListRow with an icon that is always tinted with the palette accent, followed by a
 * column of weight 1.0F that holds the label text. Only the label's color depends on selected.
 * Colors are taken from StatusColors.statusPalette each time the body runs.
 */
package app.vmlist2;

import app.icons.VmHelpers;
import app.style.StatusColors;
import app.style.TextStyles;
import app.vmos.ui.UiHelpers;
import s0.w3_2;

/* VmListRow 的行内容：行首图标与标题列。 */
public final class VmIconRowContent implements ya.f_2 {
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final int labelRes;
    public final boolean selected;

    public VmIconRowContent(androidx.compose.ui.graphics.painter.Painter icon, int labelRes, boolean selected) {
        this.icon = icon;
        this.labelRes = labelRes;
        this.selected = selected;
    }

    @Override
    public final Object e(Object o, Object o2, Object o3) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) o;
        v0.f0_2 composer = (v0.f0_2) o2;
        int changed = ((Number) o3).intValue();
        za.j_2.g(rowScope, "$this$VmListRow");
        // If the caller's changed bits leave mask 6 unset, 4 or 2 is added depending on
        // composer.f(rowScope). The body is then skipped only when the value masked with 0x13 is
        // 18 and composer.B() is true. For example, changed 16 with f false gives 18, so the body
        // may be skipped; with f true it gives 20, which masks to 16, so the body runs.
        if ((((changed & 6) == 0 ? changed | (composer.f(rowScope) ? 4 : 2) : changed) & 0x13) == 18
                && composer.B()) {
            composer.T();
        } else {
            composer.Z(-1237595411);
            long iconTint = StatusColors.statusPalette(composer).accent;
            composer.p(false);
            VmHelpers.drawIconWithTint(icon, null, iconTint, false, composer, 0, 10);
            // 标题列，占据行内剩余宽度。
            androidx.compose.ui.Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier modifier = l1.a_2.c(weighted, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(modifier, composer, l2.g_2.d);
            String str = UiHelpers.getStringRes(labelRes, composer);
            androidx.compose.ui.text.TextStyle labelStyle = TextStyles.Label;
            long labelColor;
            // Unselected rows use textSecondary for the label and selected rows use textPrimary;
            // the icon tint above does not depend on selected.
            if (!selected) {
                composer.Z(-138619397);
                labelColor = StatusColors.statusPalette(composer).textSecondary;
                composer.p(false);
            } else {
                composer.Z(-138616742);
                labelColor = StatusColors.statusPalette(composer).textPrimary;
                composer.p(false);
            }
            w3_2.b(str, null, labelColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            composer.Z(-138615046);
            composer.p(false);
            // This p(true) pairs with the d0() that opened the weighted column, so the label is
            // the only child inside that column.
            composer.p(true);
        }
        return ka.r_2.a;
    }
}
