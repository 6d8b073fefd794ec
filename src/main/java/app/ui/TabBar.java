/*
 * Draws a full-width tab bar whose row turns each element of tabs into an equally weighted tab
 * with an icon and a label, tinted from the status palette by whether its index equals
 * selectedIndex. Each tab's click handler is a TabSelectCallback built from onSelect and that
 * index. Whether it draws or skips, renderTabs then stores a WrappedAction holding its arguments
 * in the scope returned by composer.s(), when there is one. tabs forwards every argument to
 * renderTabs.
 */
package app.ui;

import java.util.List;

import app.core.WrappedAction;
import app.style.Dimens;
import app.style.StatusColors;
import app.style.TextStyles;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import s0.w3_2;

public abstract class TabBar {
    public static final float TAB_HORIZONTAL_PADDING;
    public static final float TAB_SPACING;
    public static final float TAB_VERTICAL_PADDING;

    public static final void renderTabs(List tabs, int selectedIndex, ya.c_2 onSelect, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        int dirty;
        androidx.compose.ui.Modifier resultModifier;
        za.j_2.g(onSelect, "onSelect");
        composer.b0(-1034186090);
        // Each slot in dirty holds a pair of bits: 4 or 2 for tabs, 32 or 16 for selectedIndex and
        // 256 or 128 for onSelect. The higher bit means changed. A slot is computed only where the
        // caller's changed leaves its mask clear.
        if ((changed & 6) == 0) {
            dirty = (composer.h(tabs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(selectedIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onSelect) ? 256 : 128;
        }
        // the modifier parameter is always treated as defaulted
        dirty |= 0xc00;
        // 1171 checks bits 0, 1, 4, 7 and 10. With changed 0 and nothing reported changed, dirty
        // is 2+16+128+3072 = 3218 and 3218 & 1171 = 1170, so composer.B() decides; if tabs reports
        // changed (4 instead of 2), the result is 1168 and the bar is redrawn.
        if ((dirty & 1171) == 1170 && composer.B()) {
            composer.T();
            // When skipped, the caller's modifier goes to the WrappedAction; the drawn branch
            // passes Modifier.Companion instead, since the bar is built from companion.
            resultModifier = modifier;
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier barModifier = q.n_2.f(w.c2_2.e(m2.h0_2.w(companion, "tabbar").then(companion), 1.0F), StatusColors.statusPalette(composer).tabBarBackground, s1.c0_2.b);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int hash = Long.hashCode(composer.T);
            final v0.j1_2 locals = composer.l();
            final androidx.compose.ui.Modifier materialized = l1.a_2.c(barModifier, composer);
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
            v0.p_2.J(Integer.valueOf(hash), composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            s0.r1_2.c(null, Dimens.Dimen010, StatusColors.statusPalette(composer).divider, composer, 48);
            androidx.compose.ui.Modifier fillWidth = w.c2_2.e(companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = w.x1_2.a(w.i_2.a, l1.b_2.y, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            final v0.j1_2 rowLocals = composer.l();
            final androidx.compose.ui.Modifier rowModifier = l1.a_2.c(fillWidth, composer);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowPolicy, composer, l2.g_2.f);
            v0.p_2.J(rowLocals, composer, l2.g_2.e);
            org.bouncycastle.jcajce.provider.digest.a_2.u(rowHash, composer, l2.g_2.g, composer, l2.g_2.h);
            v0.p_2.J(rowModifier, composer, l2.g_2.d);
            composer.Z(1666058104);
            int index = 0;
            for (Object item : tabs) {
                int nextIndex = index + 1;
                // Catches the running index overflowing past Integer.MAX_VALUE; if
                // throwIndexOverflow returns, throw null raises a NullPointerException.
                if (index < 0) {
                    ErrorHelper.throwIndexOverflow();
                    throw null;
                }
                // Each element must be a StoreFactory or a ClassCastException is thrown; its icon
                // and label feed the tab.
                StoreFactory tab = (StoreFactory) item;
                // When selectedIndex is out of range, e.g. -1, no index matches and every tab uses
                // tabUnselected.
                boolean selected = index == selectedIndex;
                long tint;
                if (selected) {
                    composer.Z(1632063368);
                    tint = StatusColors.statusPalette(composer).tabSelected;
                } else {
                    composer.Z(1632064007);
                    tint = StatusColors.statusPalette(composer).tabUnselected;
                }
                composer.p(false);
                // The weight is the constant 1.0F, so this check never reports.
                if (!(1.0F > 0.0)) {
                    x.a_2.a("invalid weight; must be greater than zero");
                }
                // LayoutWeightElement(1.0F, true) gives each tab the same weight, so each of four
                // tabs takes a quarter of the row width.
                androidx.compose.ui.Modifier tabSize = w.c2_2.g(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), Dimens.Dimen042 - Dimens.Dimen010, 0.0F, 2);
                t2.j_2 role = new t2.j_2(4);
                composer.Z(1632074582);
                // (dirty & 0x380) == 256 holds only when onSelect reported changed; the
                // non-short-circuit | still runs composer.d(index) on every pass.
                boolean invalid = (dirty & 0x380) == 256 | composer.d(index);
                Object cached = composer.N();
                // Otherwise the value from composer.N() is reused instead of allocating a new
                // TabSelectCallback.
                if (invalid || cached == v0.j_2.a) {
                    cached = new TabSelectCallback(onSelect, index, 1);
                    composer.k0(cached);
                }
                ya.a_2 onClick = (ya.a_2) cached;
                composer.p(false);
                // The per-tab string is "tabbar." plus the index, e.g. "tabbar.2" for the third
                // tab, next to the bar's own "tabbar".
                androidx.compose.ui.Modifier tagged = m2.h0_2.w(d0.b_2.b(tabSize, selected, false, role, (kotlin.jvm.functions.Function0) onClick, 10), "tabbar." + index);
                float bottomPadding = TAB_VERTICAL_PADDING;
                androidx.compose.ui.Modifier padded = w.c_2.C(tagged, 0.0F, TAB_HORIZONTAL_PADDING, 0.0F, bottomPadding, 5);
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = l1.b_2.w1;
                androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = w.i_2.a;
                androidx.compose.ui.layout.MeasurePolicy tabPolicy = w.u_2.a(w.i_2.g(TAB_SPACING), centerHorizontally, composer, 54);
                int tabHash = Long.hashCode(composer.T);
                final v0.j1_2 tabLocals = composer.l();
                final androidx.compose.ui.Modifier tabModifier = l1.a_2.c(padded, composer);
                l2.h_2.B0.getClass();
                final kotlin.jvm.functions.Function0 tabFactory = l2.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(tabFactory);
                } else {
                    composer.n0();
                }
                v0.p_2.J(tabPolicy, composer, l2.g_2.f);
                v0.p_2.J(tabLocals, composer, l2.g_2.e);
                v0.p_2.J(Integer.valueOf(tabHash), composer, l2.g_2.g);
                v0.p_2.F(composer, l2.g_2.h);
                v0.p_2.J(tabModifier, composer, l2.g_2.d);
                s0.c0_2.b(tab.icon, null, w.c2_2.l(companion, Dimens.Dimen043), tint, composer, 432, 0);
                androidx.compose.ui.text.TextStyle textStyle = TextStyles.tabLabel;
                w3_2.b(tab.label, null, tint, null, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 12607872, 110586);
                composer.p(true);
                index = nextIndex;
            }
            org.bouncycastle.jcajce.provider.digest.a_2.C(composer, false, true, true);
            resultModifier = companion;
        }
        v0.o1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            // Receives the caller's original changed, not dirty, together with resultModifier.
            recomposeScope.d = new WrappedAction(tabs, selectedIndex, onSelect, resultModifier, changed, 3);
        }
    }

    static {
        TAB_HORIZONTAL_PADDING = 8;
        TAB_VERTICAL_PADDING = 7;
        TAB_SPACING = 3;
    }

    /** The tab row under the name the display screen's tabs call it by (renderTabs). */
    public static final void tabs(List tabs, int selectedIndex, ya.c_2 onSelect, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        renderTabs(tabs, selectedIndex, onSelect, modifier, composer, changed);
    }
}
