/*
 * Fills one VmListRow with a leading icon, a column of weight 1.0F holding the label and an
 * optional subtitle, and a trailing chevron. selected switches both the icon tint (accent or
 * textSecondary) and the label color (textPrimary or textSecondary). The subtitle is always
 * textSecondary in the Button text style.
 */
package app.vmlist2;

import app.icons.VmHelpers;
import app.style.StatusColors;
import app.style.TextStyles;
import app.vmos.ui.UiHelpers;
import s0.w3_2;

/* VmListRow 的行内容：行首图标、标题与可选副标题列、行尾元素。 */
public final class VmRowContent implements ya.f_2 {
    public final boolean selected; // 选中时图标与标题使用强调色
    public final androidx.compose.ui.graphics.painter.Painter icon;     // 行首图标
    public final int labelRes;     // 标题字符串资源
    public final Integer subtitleRes; // 可空副标题字符串资源

    public VmRowContent(androidx.compose.ui.graphics.painter.Painter icon, boolean selected, int labelRes, Integer subtitleRes) {
        this.icon = icon;
        this.selected = selected;
        this.labelRes = labelRes;
        this.subtitleRes = subtitleRes;
    }

    @Override
    public final Object e(Object o, Object o2, Object o3) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) o;
        v0.f0_2 composer = (v0.f0_2) o2;
        int changed = ((Number) o3).intValue();
        za.j_2.g(rowScope, "$this$VmListRow");
        // This uses the same skip check as the other row bodies. Changed bits missing mask 6 gain
        // 4 or 2 from composer.f(rowScope), and only a masked value of 18 with composer.B() true
        // skips. For example, changed 0 with f false gives 2, so the body runs.
        if ((((changed & 6) == 0 ? changed | (composer.f(rowScope) ? 4 : 2) : changed) & 0x13) == 18
                && composer.B()) {
            composer.T();
        } else {
            long iconTint;
            if (selected) {
                composer.Z(-949684582);
                iconTint = StatusColors.statusPalette(composer).accent;
            } else {
                composer.Z(-949683974);
                iconTint = StatusColors.statusPalette(composer).textSecondary;
            }
            // One p(false) closes whichever Z branch ran above, so each branch must open exactly
            // one for the pairs to stay balanced.
            composer.p(false);
            VmHelpers.drawIconWithTint(icon, null, iconTint, false, composer, 0, 10);
            // 标题与副标题列，占据行内剩余宽度。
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
            // 标题。
            String str = UiHelpers.getStringRes(labelRes, composer);
            androidx.compose.ui.text.TextStyle labelStyle = TextStyles.Label;
            long labelColor;
            if (selected) {
                composer.Z(-1918892936);
                labelColor = StatusColors.statusPalette(composer).textPrimary;
            } else {
                composer.Z(-1918892359);
                labelColor = StatusColors.statusPalette(composer).textSecondary;
            }
            composer.p(false);
            w3_2.b(str, null, labelColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            // This Z/p pair wraps the optional subtitle, so the same pair is emitted whether or
            // not subtitleRes is null; only the text inside it changes.
            composer.Z(-1918891656);
            Integer subtitle = subtitleRes;
            if (subtitle != null) {
                // 副标题：仅在提供资源时显示。
                String str2 = UiHelpers.getStringRes(subtitle, composer);
                androidx.compose.ui.text.TextStyle subtitleStyle = TextStyles.Button;
                w3_2.b(str2, null, StatusColors.statusPalette(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
            }
            composer.p(false);
            // p(true) closes the column opened by d0(), so the chevron that follows sits in the
            // row after the column rather than under the subtitle.
            composer.p(true);
            // 行尾元素。
            UiHelpers.ChevronIcon(0, 3, null, null, composer);
        }
        return ka.r_2.a;
    }
}
