/*
 * Draws a panel inside a BoxWithConstraints scope: a column that holds a sized, bordered box with
 * a tinted icon, then a title and an optional subtitle. The enabled flag picks one of two text
 * styles and spacings for each element. The column's modifier chain adds the scroll-related
 * modifier only when the scope's max height is not infinite, and adds the click modifier only when
 * an action is present. Both the column and the inner box are emitted through the same node
 * factory and the same four setters plus initializer, in the same order.
 */
package app.ui.feedback;

import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;

import androidx.compose.ui.layout.MeasurePolicy;

import ka.r_2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Applier;

import s0.c0_2;
import s0.w3_2;

import v0.f0_2;
import app.runtime2.j1_2;

import w.c2_2;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import w.u_2;
import androidx.compose.ui.layout.MeasurePolicy;

import w2.o0_2;

/**
 * Holds the panel's arguments for one invocation of e. Most fields feed a single modifier or text
 * call: size, duration, padding and offset shape the inner box, while spacing and tint size and
 * color the icon.
 */
public final class BoxWithConstraintsContent implements ya.f_2 {
    /**
     * When null, no click modifier is added and the column's modifier chain stays without it.
     */
    public final ya.a_2 action;
    public final String text;
    /**
     * Selects the horizontal padding, the title and subtitle styles, and the top spacing above
     * each text.
     */
    public final boolean enabled;
    public final float size;
    public final long duration;
    public final float padding;
    public final long offset;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final float spacing;
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final long tint;

    public BoxWithConstraintsContent(ya.a_2 action, String text, boolean enabled, float size, long duration, float padding, long offset, Modifier modifier, String title, String subtitle, float spacing, androidx.compose.ui.graphics.painter.Painter icon, long tint) {
        this.action = action;
        this.text = text;
        this.enabled = enabled;
        this.size = size;
        this.duration = duration;
        this.padding = padding;
        this.offset = offset;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.spacing = spacing;
        this.icon = icon;
        this.tint = tint;
    }

    /**
     * Casts the three untyped arguments, then either returns early or emits the whole panel. It
     * always returns ka.r_2.a.
     */
    @Override
    public final Object e(Object scopeArg, Object composerArg, Object flagsArg) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeArg;
        f0_2 composer = (f0_2) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        za.j_2.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // If bits 1 and 2 of the flags are clear, the flags get 4 or 2 depending on composer.f for
        // the scope. For example, flags 0 with f false gives 2, and 2 & 19 = 2, so drawing goes
        // on. Flags 18 keeps 18, and 18 & 19 = 18, so the body is skipped when composer.B() is
        // true.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) == 18 && composer.B()) {
            composer.T();
            return r_2.a;
        }
        // isInfinite is true only when maxHeight compares as equal to positive infinity under
        // i3.f_2.b.
        boolean isInfinite = i3.f_2.b(w.BoxConstraints.maxHeight(boxWithConstraintsScope), Float.POSITIVE_INFINITY);
        Modifier baseModifier = androidx.compose.ui.Modifier.Companion;
        Modifier fillWidthModifier = c2_2.e(baseModifier, 1.0f);
        Applier applier = composer.a;
        composer.Z(154328490);
        ya.a_2 action = this.action;
        // Scrolls vertically only when the available height is bounded
        Modifier scrollModifier = fillWidthModifier.then(isInfinite ? baseModifier : q.n_2.u(baseModifier, q.n_2.t(composer), true));
        composer.p(false);
        // The click modifier gets this.text and the action together, so the label is only attached
        // when a click exists.
        Modifier clickModifier = scrollModifier.then(action == null ? baseModifier : q.n_2.k(baseModifier, false, this.text, null, action, 13));
        // The value goes through w.c_2.A with 0.0f as the other amount to build the column
        // modifier on the next lines.
        float halfPadding = this.enabled ? ErrorView.MediumSpacing : ErrorView.IconSize;
        MeasurePolicy columnMeasurePolicy = u_2.a(w.i_2.d, l1.b_2.w1, composer, 54);
        int hashCode = Long.hashCode(composer.T);
        j1_2 localMap = composer.l();
        Modifier columnModifier = l1.a_2.c(w.c_2.A(clickModifier, halfPadding, 0.0f, 2), composer);
        l2.h_2.B0.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
        composer.d0();
        // composer.S decides between creating the node with nodeFactory and calling n0. The inner
        // box repeats the same branch with the same factory.
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.n0();
        }
        kotlin.jvm.functions.Function2 nodeSetter = l2.g_2.f;
        // The setters run in a fixed order: measure policy, local map, compound hash, initializer,
        // then modifier. The inner box repeats this order.
        v0.p_2.J(columnMeasurePolicy, composer, nodeSetter);
        kotlin.jvm.functions.Function2 nodeSetter2 = l2.g_2.e;
        v0.p_2.J(localMap, composer, nodeSetter2);
        kotlin.jvm.functions.Function2 nodeSetter3 = l2.g_2.g;
        v0.p_2.J(Integer.valueOf(hashCode), composer, nodeSetter3);
        kotlin.jvm.functions.Function1 nodeInitializer = l2.g_2.h;
        v0.p_2.F(composer, nodeInitializer);
        kotlin.jvm.functions.Function2 nodeSetter4 = l2.g_2.d;
        v0.p_2.J(columnModifier, composer, nodeSetter4);
        // padding goes through e0.e_2.a for both the background and the border, so both get the
        // same shape argument.
        Modifier backgroundModifier = q.n_2.f(c2_2.l(baseModifier, this.size), this.duration, e0.e_2.a(this.padding));
        float dimen010 = Dimens.Dimen010;
        Modifier borderModifier = q.n_2.g(backgroundModifier, dimen010, this.offset, e0.e_2.a(this.padding));
        MeasurePolicy boxMeasurePolicy = w.o_2.d(l1.b_2.e, false);
        int hashCode2 = Long.hashCode(composer.T);
        j1_2 localMap2 = composer.l();
        Modifier boxModifier = l1.a_2.c(borderModifier, composer);
        composer.d0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.n0();
        }
        v0.p_2.J(boxMeasurePolicy, composer, nodeSetter);
        v0.p_2.J(localMap2, composer, nodeSetter2);
        // This single call takes the hash, setter and initializer that the column applied in two
        // separate calls.
        a0.f2_2.v(hashCode2, composer, nodeSetter3, composer, nodeInitializer);
        v0.p_2.J(boxModifier, composer, nodeSetter4);
        // The icon is drawn with a null description and a size of `spacing` in both dimensions,
        // tinted by `tint`.
        c0_2.b(this.icon, null, c2_2.l(baseModifier, this.spacing), this.tint, composer, 48, 0);
        // This comes after the icon and before the title, so the title and subtitle are emitted
        // after the box.
        composer.p(true);
        androidx.compose.ui.text.TextStyle textStyle = this.enabled ? TextStyles.Label : TextStyles.Tertiary;
        long titleColor = StatusColors.statusPalette(composer).i;
        float contentSpacing = this.enabled ? ErrorView.ContentSpacing : Dimens2.h;
        w3_2.b(this.title, w.c_2.C(this.modifier, 0.0f, contentSpacing, 0.0f, 0.0f, 13), titleColor, null, 0L, 0L, new h3.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130040);
        composer.Z(1937339721);
        String str = this.subtitle;
        // The subtitle is left out when it is null or when hb.i_2.h0 reports true for it. The
        // title is always drawn.
        if (str != null && !hb.i_2.h0(str)) {
            androidx.compose.ui.text.TextStyle subtitleStyle = this.enabled ? TextStyles.Button : TextStyles.Disabled;
            long subtitleColor = StatusColors.statusPalette(composer).k;
            // The subtitle width goes through c2_2.q with Dimens.Dimen054, and its top spacing
            // follows enabled, like the title.
            w3_2.b(str, w.c_2.C(c2_2.q(baseModifier, 0.0f, Dimens.Dimen054, 1), 0.0f, this.enabled ? ErrorView.TinySpacing : ErrorView.SmallSpacing, 0.0f, 0.0f, 13), subtitleColor, null, 0L, 0L, new h3.k_2(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 130040);
        }
        composer.p(false);
        composer.p(true);
        return r_2.a;
    }
}
