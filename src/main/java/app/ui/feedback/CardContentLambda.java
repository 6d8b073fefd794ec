/*
 * Emits skeleton placeholders for one of two layouts, chosen by variant. Variant 0 expects a
 * ColumnScope and builds a placeholder above a row that holds a weighted text column and a badge.
 * Any other value expects a RowScope and builds an optional leading square beside a weighted text
 * column. padding feeds the top placeholder's modifier in the card layout and sets the leading
 * square's size in the row layout. Each nested layout follows the same composer call order: d0,
 * then k or n0 depending on composer.S, five J-style settings, its children, and p(true).
 */
package app.ui.feedback;

import app.core.f2_2;

import app.style.Alpha;
import app.style.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import v0.f0_2;
import app.runtime2.j1_2;

import w.c2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import w.u_2;
import androidx.compose.ui.layout.MeasurePolicy;
import w.x1_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;

public final class CardContentLambda implements Function3 {
    /**
     * 0 selects the card body, and every other value selects the list-row body.
     */
    public final int variant;
    public final float padding;

    public CardContentLambda(int variant, float padding) {
        this.variant = variant;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ColumnScope cardScope = (ColumnScope) obj;
                f0_2 composer = (f0_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$VmCard");
                // The body runs unless bit 0 of the flags is clear, bit 4 is set and composer.B()
                // returns true. For example, with intValue 16 and B() true, only composer.T()
                // runs.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.T();
                } else {
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    SkeletonComponents.SkeletonBackground(w.c_2.i(this.padding, c2_2.e(companion, 1.0f), false), Dimens.MinSize, composer, 0, 0);
                    Modifier rowModifier = w.c_2.B(c2_2.e(companion, 1.0f), SkeletonComponents.ItemWidth, SkeletonComponents.ItemHeight, SkeletonComponents.ItemWidth, SkeletonComponents.ItemSpacing);
                    Horizontal arrangement = w.i_2.a;
                    MeasurePolicy rowMeasurePolicy = x1_2.a(w.i_2.g(SkeletonComponents.ItemCornerRadius), l1.b_2.X, composer, 54);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    j1_2 localMap = composer.l();
                    Modifier materializedModifier = l1.a_2.c(rowModifier, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    composer.d0();
                    // composer.k(nodeFactory) is called only while composer.S is true, and n0() is
                    // called otherwise. The settings below follow in both cases.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    // Each value is paired with an l2.g_2 key in the order f, e, g, h, d. The
                    // column below repeats this order, so keep the two sequences in step if one
                    // changes.
                    v0.p_2.J(rowMeasurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    v0.p_2.J(Integer.valueOf(compoundKeyHash), composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materializedModifier, composer, l2.g_2.d);
                    if (1.0f <= 0.0d) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0f with fill true lets the text column take the row's
                    // remaining width beside the badge.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnMeasurePolicy = u_2.a(w.i_2.g(SkeletonComponents.ColumnSpacing), l1.b_2.Z, composer, 6);
                    int compoundKeyHash2 = Long.hashCode(composer.T);
                    j1_2 localMap2 = composer.l();
                    Modifier materializedModifier2 = l1.a_2.c(weightElement, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(columnMeasurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap2, composer, l2.g_2.e);
                    // Here a single f2_2.v call takes the key hash and the h key, where the other
                    // layouts use a J call followed by an F call.
                    f2_2.v(compoundKeyHash2, composer, l2.g_2.g, composer, l2.g_2.h);
                    v0.p_2.J(materializedModifier2, composer, l2.g_2.d);
                    // The title and text bars differ only in the fraction passed to c2_2.e (0.7,
                    // then 0.45) and the Dimens height passed to c2_2.f.
                    SkeletonComponents.SkeletonBackground(c2_2.f(c2_2.e(companion, 0.7f), Dimens.SkeletonTitleHeight), 0.0f, composer, 0, 2);
                    SkeletonComponents.SkeletonBackground(c2_2.f(c2_2.e(companion, 0.45f), Dimens.SkeletonTextHeight), 0.0f, composer, 0, 2);
                    // The badge call comes after this p(true) and before the final one, so each of
                    // the two d0 calls in this variant is matched by one p(true).
                    composer.p(true);
                    SkeletonComponents.SkeletonBackground(c2_2.m(companion, Dimens.SkeletonBadgeWidth, Dimens.SkeletonBadgeHeight), Alpha.Medium, composer, 0, 0);
                    composer.p(true);
                }
                break;
            default:
                RowScope rowScope = (RowScope) obj;
                f0_2 composer2 = (f0_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$VmListRow");
                // When bits 1–2 of the Integer are clear, they are filled in: 4 if
                // composer2.f(rowScope) is true, else 2. The body is skipped only when the result
                // masked by 19 equals 18 and composer2.B() is true. For example, 16 with f false
                // gives 18.
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.f(rowScope) ? 4 : 2) : intValue2) & 19) == 18 && composer2.B()) {
                    composer2.T();
                } else {
                    androidx.compose.ui.Modifier.Companion companion2 = androidx.compose.ui.Modifier.Companion;
                    // Z(-1325766626) and p(false) bracket the conditional leading square, so the
                    // number of calls between them depends on padding.
                    composer2.Z(-1325766626);
                    // Leading placeholder only when a size above the minimum is given
                    if (i3.f_2.a(this.padding, Dimens.MinSize) > 0) {
                        SkeletonComponents.SkeletonBackground(c2_2.l(companion2, this.padding), Alpha.Low, composer2, 0, 0);
                    }
                    composer2.p(false);
                    // The weight comes from the received RowScope here, not from a
                    // LayoutWeightElement as in the card body.
                    Modifier weightModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                    Horizontal arrangement2 = w.i_2.a;
                    MeasurePolicy columnMeasurePolicy2 = u_2.a(w.i_2.g(SkeletonComponents.ColumnSpacing), l1.b_2.Z, composer2, 6);
                    int compoundKeyHash3 = Long.hashCode(composer2.T);
                    j1_2 localMap3 = composer2.l();
                    Modifier materializedModifier3 = l1.a_2.c(weightModifier, composer2);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory2 = l2.g_2.b;
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.n0();
                    }
                    v0.p_2.J(columnMeasurePolicy2, composer2, l2.g_2.f);
                    v0.p_2.J(localMap3, composer2, l2.g_2.e);
                    v0.p_2.J(Integer.valueOf(compoundKeyHash3), composer2, l2.g_2.g);
                    v0.p_2.F(composer2, l2.g_2.h);
                    v0.p_2.J(materializedModifier3, composer2, l2.g_2.d);
                    // The fractions here are 0.55 for the title and 0.7 for the text, the reverse
                    // of the card body's larger-then-smaller order.
                    SkeletonComponents.SkeletonBackground(c2_2.f(c2_2.e(companion2, 0.55f), Dimens.SkeletonTitleHeight), 0.0f, composer2, 0, 2);
                    SkeletonComponents.SkeletonBackground(c2_2.f(c2_2.e(companion2, 0.7f), Dimens.SkeletonTextHeight), 0.0f, composer2, 0, 2);
                    composer2.p(true);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
