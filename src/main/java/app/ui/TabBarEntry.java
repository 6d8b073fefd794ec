/*
 * Top bar for a page, drawn in two stages chosen by mode. Any mode other than 0 provides the
 * status palette's contentColor and nests a mode-0 copy of this entry built from the same fields,
 * so nesting stops after one level. Mode 0 draws a full-width row padded from scrollState and by
 * Brand or non-Brand dimensions: an optional icon button, optional trailing content, the caption
 * with optional body content, and finally footerContent. Fields are never reassigned after
 * construction and are shared unchanged between the two instances.
 */
package app.ui;

import app.core.IconFactory;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;
import app.solvoza.util.VmUtils;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import s0.w3_2;

public final class TabBarEntry implements ya.e_2 {
    public final int mode;
    public final androidx.compose.foundation.layout.WindowInsets scrollState;
    public final PageTarget variant;
    public final ya.a_2 onIconClick;
    public final String label;
    public final ya.e_2 trailing;
    public final String hint;
    public final ya.f_2 bodyContent;
    public final String caption;
    public final ya.f_2 footerContent;

    /**
     * Parameters come in a different order from the field declarations; the mode-0 copy below
     * passes them in this constructor order.
     */
    public TabBarEntry(int mode, PageTarget variant, String label, String hint, String caption, androidx.compose.foundation.layout.WindowInsets scrollState, ya.a_2 onIconClick, ya.e_2 trailing, ya.f_2 bodyContent, ya.f_2 footerContent) {
        this.mode = mode;
        this.scrollState = scrollState;
        this.variant = variant;
        this.onIconClick = onIconClick;
        this.label = label;
        this.trailing = trailing;
        this.hint = hint;
        this.bodyContent = bodyContent;
        this.caption = caption;
        this.footerContent = footerContent;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        int kind = this.mode;
        kotlin.Unit unit = ka.r_2.a;
        switch (kind) {
            case 0: {
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // A fixed RowScope value from w.a2_2, used for every weight call in this row
                // rather than a receiver passed in.
                androidx.compose.foundation.layout.RowScope rowScope = w.a2_2.a;
                // Low two bits equal to 2 with composer.B() true go to composer.T(); otherwise the
                // row is drawn.
                if ((changed & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier fillWidth = w.c2_2.e(companion, 1.0F);
                    int insetSides = w.c_2.j;
                    androidx.compose.ui.Modifier insetPadded = w.c_2.H(fillWidth, w.Insets.only(this.scrollState, 0x10 | 0xf));
                    PageTarget pageTarget = this.variant;
                    // Brand pages take Dimen022 with brandTopPadding, brandBottomPadding and
                    // brandHorizontalPadding; every other PageTarget takes Dimen021 with
                    // topPadding, bottomPadding and horizontalPadding. The chosen horizontal value
                    // fills both side slots of the outer call.
                    androidx.compose.ui.Modifier barModifier = w.c_2.C(insetPadded.then(pageTarget == PageTarget.Brand
                            ? w.c_2.C(w.c2_2.g(companion, Dimens.Dimen022, 0.0F, 2), 0.0F, PageBarDefaults.brandTopPadding, 0.0F, PageBarDefaults.brandBottomPadding, 5)
                            : w.c_2.C(w.c2_2.g(companion, Dimens.Dimen021, 0.0F, 2), 0.0F, PageBarDefaults.topPadding, 0.0F, PageBarDefaults.bottomPadding, 5)),
                            pageTarget == PageTarget.Brand ? Dimens2.brandHorizontalPadding : Dimens2.horizontalPadding, 0.0F,
                            pageTarget == PageTarget.Brand ? Dimens2.brandHorizontalPadding : Dimens2.horizontalPadding, 0.0F, 10);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = w.i_2.a;
                    // The same itemSpacing is reused for the inner rows below, so outer and inner
                    // gaps match.
                    float spacing = Dimens2.itemSpacing;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = w.i_2.g(spacing);
                    androidx.compose.ui.Alignment.Vertical centerVertically = l1.b_2.X;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = w.x1_2.a(spacedBy, centerVertically, composer, 54);
                    // Same setup order as the other nested layouts: policy, locals, hash, then
                    // materialized modifier, each passed to v0.p_2 with its l2.g_2 slot.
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
                    v0.p_2.J(rowPolicy, composer, l2.g_2.f);
                    v0.p_2.J(locals, composer, l2.g_2.e);
                    v0.p_2.J(Integer.valueOf(hash), composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    composer.Z(1570184827);
                    ya.a_2 iconClick = this.onIconClick;
                    // The icon button is drawn only when a click handler is set; label is used
                    // only here, with the click wrapper, and is never drawn as title text.
                    if (iconClick != null) {
                        VmUtils.iconButton(Dimens.Dimen026, m2.h0_2.w(q.n_2.k(companion, false, null, new t2.j_2(0), iconClick, 11), this.label), 0.0F, 0.0F, PageBarComposables.DefaultBarContent, composer, 24582, 12);
                    }
                    composer.p(false);
                    composer.Z(1570218868);
                    ya.e_2 trailingContent = this.trailing;
                    // When present, trailing content comes before the title in this row and is
                    // invoked with the composer and 0.
                    if (trailingContent != null) {
                        trailingContent.n(composer, 0);
                    }
                    composer.p(false);
                    String hintText = this.hint;
                    ya.f_2 body = this.bodyContent;
                    String captionText = this.caption;
                    // Brand pages draw the caption through ErrorHelper.titleText inside a weighted
                    // inner row followed by the body; other pages use w3_2.b with
                    // TextStyles.barTitle.
                    if (pageTarget == PageTarget.Brand) {
                        composer.Z(1432226401);
                        androidx.compose.ui.Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy innerPolicy = w.x1_2.a(w.i_2.g(spacing), centerVertically, composer, 54);
                        int innerHash = Long.hashCode(composer.T);
                        final v0.j1_2 innerLocals = composer.l();
                        final androidx.compose.ui.Modifier innerModifier = l1.a_2.c(weighted, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(innerPolicy, composer, l2.g_2.f);
                        v0.p_2.J(innerLocals, composer, l2.g_2.e);
                        IconFactory.setCompositeHash(innerHash, composer, l2.g_2.g, composer, l2.g_2.h);
                        v0.p_2.J(innerModifier, composer, l2.g_2.d);
                        // A non-null hint is applied to the caption's modifier through m2.h0_2.w;
                        // a null hint leaves the bare Modifier.Companion.
                        ErrorHelper.titleText(captionText, hintText != null ? m2.h0_2.w(companion, hintText) : companion, composer, 0);
                        composer.Z(-1902036297);
                        // The body is optional here and gets the shared rowScope with changed
                        // value 6.
                        if (body != null) {
                            body.e(rowScope, composer, 6);
                        }
                        org.bouncycastle.jcajce.provider.digest.a_2.C(composer, false, true, false);
                    } else {
                        composer.Z(1433082218);
                        // Title padding depends on the icon: Dimens2.titlePadding when onIconClick
                        // is null, Dimens.titlePaddingWithIcon when it is set.
                        androidx.compose.ui.Modifier titleModifier = w.c_2.A(companion, iconClick == null ? Dimens2.titlePadding : Dimens.titlePaddingWithIcon, 0.0F, 2).then(hintText != null ? m2.h0_2.w(companion, hintText) : companion);
                        androidx.compose.ui.text.TextStyle textStyle = TextStyles.barTitle;
                        // Without a body, the caption takes weight 1 with fill true and absorbs
                        // the free width. With a body, both go into a weighted inner row where the
                        // caption has fill false, so it may stay narrower than its share and the
                        // body follows it.
                        if (body == null) {
                            composer.Z(1433375943);
                            w3_2.b(captionText, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true).then(titleModifier), 0L, null, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 12607872, 110588);
                            composer.p(false);
                        } else {
                            composer.Z(1433742828);
                            androidx.compose.ui.Modifier weighted2 = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                            androidx.compose.ui.layout.MeasurePolicy innerPolicy2 = w.x1_2.a(w.i_2.g(spacing), centerVertically, composer, 54);
                            int innerHash2 = Long.hashCode(composer.T);
                            final v0.j1_2 innerLocals2 = composer.l();
                            final androidx.compose.ui.Modifier innerModifier2 = l1.a_2.c(weighted2, composer);
                            composer.d0();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.n0();
                            }
                            v0.p_2.J(innerPolicy2, composer, l2.g_2.f);
                            v0.p_2.J(innerLocals2, composer, l2.g_2.e);
                            IconFactory.setCompositeHash(innerHash2, composer, l2.g_2.g, composer, l2.g_2.h);
                            v0.p_2.J(innerModifier2, composer, l2.g_2.d);
                            w3_2.b(captionText, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, false).then(titleModifier), 0L, null, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 12607872, 110588);
                            // The body is invoked inside the inner row, right after the caption,
                            // with rowScope and 6.
                            body.e(rowScope, composer, 6);
                            composer.p(true);
                            composer.p(false);
                        }
                        composer.p(false);
                    }
                    // footerContent is invoked unconditionally, unlike trailing and bodyContent,
                    // so a null value throws NullPointerException here.
                    this.footerContent.e(rowScope, composer, 6);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                v0.f0_2 composer2 = (v0.f0_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.T();
                } else {
                    // Reads contentColor from the status palette and provides it through LocalContentColor
                    // around the nested content.
                    androidx.compose.runtime.ProvidableCompositionLocal contentColorLocal = androidx.compose.material3.ContentColorKt.getLocalContentColor();
                    long contentColor = StatusColors.statusPalette(composer2).contentColor;
                    androidx.compose.runtime.ProvidedValue provided = contentColorLocal.provides(s1.u_2.box(contentColor));
                    // All nine fields other than mode are copied to locals and passed straight
                    // into the nested constructor.
                    PageTarget page = this.variant;
                    String labelText = this.label;
                    String hintText = this.hint;
                    String captionText = this.caption;
                    androidx.compose.foundation.layout.WindowInsets insets = this.scrollState;
                    ya.a_2 iconClick = this.onIconClick;
                    ya.e_2 trailingContent = this.trailing;
                    ya.f_2 body = this.bodyContent;
                    ya.f_2 footer = this.footerContent;
                    // The nested entry has mode 0, so it takes the drawing branch and cannot
                    // recurse; the key -1495276019 and flag 56 are passed as they stand.
                    v0.p_2.a(provided, f1.m_2.d(-1495276019, new TabBarEntry(0, page, labelText, hintText, captionText, insets, iconClick, trailingContent, body, footer), composer2), composer2, 56);
                }
                return unit;
            }
        }
    }
}
