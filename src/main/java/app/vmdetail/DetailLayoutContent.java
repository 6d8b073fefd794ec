/*
 * Supplies composable content for three kinds of element, chosen by variant in n. Variant 0 is the
 * label inside each actionButton, coloured by the button's enabled flag; variant 1 is a lock
 * visual with a bordered background and a toggle drawn by SupportUtils.drawToggle; every other
 * variant, including the 2 set by the two-argument constructor, is a row with a large title and a
 * chevron icon. powerOn picks colours in the first two variants and the icon angle in the last.
 */
package app.vmdetail;

import com.galtator.gcb.R;

import app.core.IconFactory;
import app.internal.SupportUtils;
import app.jaltalor.JaltaLorComponents;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui.SemanticsLambda;
import app.vmlist2.VmListComposables;

import s0.w3_2;

import app.runtime2.j1_2;

import w.c2_2;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class DetailLayoutContent implements ya.e_2 {
    public final int variant;
    /**
     * actionButton passes its enabled flag here, so for variant 0 this means enabled rather than
     * power.
     */
    public final boolean powerOn;
    public final String title;

                        public DetailLayoutContent(int variant, String title, boolean powerOn) {
                            this.variant = variant;
                            this.powerOn = powerOn;
                            this.title = title;
                        }

                        /**
                         * Fixes variant to 2, which n handles in its default branch along with any
                         * value other than 0 or 1.
                         */
                        public DetailLayoutContent(String title, boolean powerOn) {
                            this.variant = 2;
                            this.title = title;
                            this.powerOn = powerOn;
                        }

    @Override
    public final Object n(Object composerObj, Object changedObj) {
        kotlin.Unit unit = ka.r_2.a;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        boolean powerOn = this.powerOn;
        // Each branch casts composerObj and reads changedObj as a Number; when its low two bits
        // equal 2, composer.B() decides whether composer.T() replaces drawing.
        switch (this.variant) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    // DetailActions.iconSize goes to w.c_2.A here, so changing that constant
                    // affects every action button label.
                    androidx.compose.ui.Modifier modifier2Then = w.c_2.A(c2_2.e(modifierCompanion, 1.0F), 0.0F, DetailActions.iconSize, 1);
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicyRememberBox = w.o_2.d(l1.b_2.e, false);
                    // From the measure policy through v0.p_2.J(fullModifier, ...) this is the
                    // sequence every variant and DetailActions use, pairing each value with a
                    // fixed l2.g_2 field.
                    int cachedHashCode = Long.hashCode(composer.T);
                    j1_2 cachedCompositionLocalMap = composer.l();
                    androidx.compose.ui.Modifier fullModifier = l1.a_2.c(modifier2Then, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(boxMeasurePolicyRememberBox, composer, l2.g_2.f);
                    v0.p_2.J(cachedCompositionLocalMap, composer, l2.g_2.e);
                    v0.p_2.J(Integer.valueOf(cachedHashCode), composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(fullModifier, composer, l2.g_2.d);
                    androidx.compose.ui.text.TextStyle textStyleCreate = w2.o0_2.a(TextStyles.Badge, 0L, 0L, a3.k_2.d, null, 0L, 0L, 0L, null, null, 16777211);
                    long textColor;
                    // When powerOn the label uses contentColor, otherwise disabledContentColor;
                    // each branch opens its own key with composer.Z and both close with the same
                    // composer.p(false).
                    if (powerOn) {
                        composer.Z(-476974057);
                        textColor = StatusColors.statusPalette(composer).contentColor;
                    } else {
                        composer.Z(-476973446);
                        textColor = StatusColors.statusPalette(composer).disabledContentColor;
                    }
                    composer.p(false);
                    w3_2.b(this.title, null, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyleCreate, composer, 0, 0, 131066);
                    composer.p(true);
                }
                return unit;
            case 1:
                v0.f0_2 composer2 = (v0.f0_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer2.B()) {
                    composer2.T();
                } else {
                    androidx.compose.ui.Modifier modifier2TestTag = m2.h0_2.w(c2_2.l(modifierCompanion, VmListComposables.rowHeight), "home.solo-lock.visual");
                    long backgroundColor;
                    // Background and border both use primary when powerOn; when off they take
                    // background and border, and both are drawn on a RoundedCornerShape from
                    // lockIconSize.
                    if (powerOn) {
                        composer2.Z(-1324999643);
                        backgroundColor = StatusColors.statusPalette(composer2).primary;
                    } else {
                        composer2.Z(-1324999001);
                        backgroundColor = StatusColors.statusPalette(composer2).background;
                    }
                    composer2.p(false);
                    float lockCorner = VmListComposables.lockIconSize;
                    androidx.compose.ui.Modifier backgroundModifier = q.n_2.f(modifier2TestTag, backgroundColor, e0.e_2.a(lockCorner));
                    float borderWidth = Dimens.Dimen010;
                    long borderColor;
                    if (powerOn) {
                        composer2.Z(-1324990683);
                        borderColor = StatusColors.statusPalette(composer2).primary;
                    } else {
                        composer2.Z(-1324990035);
                        borderColor = StatusColors.statusPalette(composer2).border;
                    }
                    composer2.p(false);
                    androidx.compose.ui.Modifier borderedModifier = q.n_2.g(backgroundModifier, borderWidth, borderColor, e0.e_2.a(lockCorner));
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicyRememberBox2 = w.o_2.d(l1.b_2.e, false);
                    int cachedHashCode2 = Long.hashCode(composer2.T);
                    j1_2 cachedCompositionLocalMap2 = composer2.l();
                    androidx.compose.ui.Modifier fullModifier2 = l1.a_2.c(borderedModifier, composer2);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 factory2 = l2.g_2.b;
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(factory2);
                    } else {
                        composer2.n0();
                    }
                    v0.p_2.J(boxMeasurePolicyRememberBox2, composer2, l2.g_2.f);
                    v0.p_2.J(cachedCompositionLocalMap2, composer2, l2.g_2.e);
                    v0.p_2.J(Integer.valueOf(cachedHashCode2), composer2, l2.g_2.g);
                    v0.p_2.F(composer2, l2.g_2.h);
                    v0.p_2.J(fullModifier2, composer2, l2.g_2.d);
                    composer2.Z(381064157);
                    // A SemanticsLambda for the title is built and stored through composer.k0 when
                    // composer.f(title) returns true or composer.N() yields v0.j_2.a; otherwise
                    // the value from composer.N() is used as is, so a new title yields a new
                    // lambda.
                    boolean zChanged = composer2.f(this.title);
                    Object objRememberedValue = composer2.N();
                    if (zChanged || objRememberedValue == v0.j_2.a) {
                        objRememberedValue = new SemanticsLambda(this.title, 21);
                        composer2.k0(objRememberedValue);
                    }
                    ya.c_2 semanticsBlock = (ya.c_2) objRememberedValue;
                    composer2.p(false);
                    // The lambda goes to t2.p_2.b with false, and the resulting modifier is
                    // applied to the toggle rather than the outer box.
                    androidx.compose.ui.Modifier modifier2ClickableView = t2.p_2.b(modifierCompanion, false, semanticsBlock);
                    float toggleSize = VmListComposables.contentPadding;
                    long toggleColor;
                    // The toggle takes activeColor when on and containerColor when off;
                    // contentPadding is passed as its size and 384 as its flags.
                    if (powerOn) {
                        composer2.Z(381067654);
                        toggleColor = StatusColors.statusPalette(composer2).activeColor;
                    } else {
                        composer2.Z(381068355);
                        toggleColor = StatusColors.statusPalette(composer2).containerColor;
                    }
                    composer2.p(false);
                    SupportUtils.drawToggle(powerOn, modifier2ClickableView, toggleSize, toggleColor, composer2, 384);
                    composer2.p(true);
                }
                return unit;
            default:
                v0.f0_2 composer3 = (v0.f0_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer3.B()) {
                    composer3.T();
                } else {
                    androidx.compose.ui.Alignment.Vertical horizontalAlignment2 = l1.b_2.X;
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = w.i_2.a;
                    MeasurePolicy rowMeasurePolicy = x1_2.a(w.i_2.g(Dimens2.itemSpacing), horizontalAlignment2, composer3, 48);
                    int cachedHashCode3 = Long.hashCode(composer3.T);
                    j1_2 cachedCompositionLocalMap3 = composer3.l();
                    androidx.compose.ui.Modifier fullModifier3 = l1.a_2.c(modifierCompanion, composer3);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 factory3 = l2.g_2.b;
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(factory3);
                    } else {
                        composer3.n0();
                    }
                    v0.p_2.J(rowMeasurePolicy, composer3, l2.g_2.f);
                    v0.p_2.J(cachedCompositionLocalMap3, composer3, l2.g_2.e);
                    v0.p_2.J(Integer.valueOf(cachedHashCode3), composer3, l2.g_2.g);
                    v0.p_2.F(composer3, l2.g_2.h);
                    v0.p_2.J(fullModifier3, composer3, l2.g_2.d);
                    // The title starts from TextStyles.Hero with a3.k_2.e replacing one property
                    // and is drawn in primary whatever powerOn is.
                    androidx.compose.ui.text.TextStyle textStyleCreate2 = w2.o0_2.a(TextStyles.Hero, 0L, 0L, a3.k_2.e, null, 0L, 0L, 0L, null, null, 16777211);
                    long titleColor = StatusColors.statusPalette(composer3).primary;
                    w3_2.b(this.title, null, titleColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, textStyleCreate2, composer3, 0, 24576, 114682);
                    composer3.Z(-1691189806);
                    composer3.Z(-265222189);
                    // The icon's only state-dependent value is the angle given to p1.g_2.h: -90
                    // when powerOn and 90 otherwise, a half-turn apart.
                    s0.c0_2.b((androidx.compose.ui.graphics.painter.Painter) IconFactory.icon(R.drawable.core_designsystem_ic_chev, composer3, 54, false, false), null,
                            p1.g_2.h(c2_2.l(modifierCompanion, JaltaLorComponents.iconSize), powerOn ? -90.0F : 90.0F),
                            StatusColors.statusPalette(composer3).primary, composer3, 48, 0);
                    composer3.p(true);
                }
                return unit;
        }
    }
}
