/*
 * Supplies one of two dialog bodies through a single e callback, and the constructor used fixes
 * kind. Kind 0 puts a caller-supplied f1.g_2 body in a box padded by the given PaddingValues plus
 * a top inset. Kind 1 draws a DialogHeader over a row holding a progress bar and its percentage
 * label. The fields value, weight and payload change meaning with kind, and e casts its scope to
 * PaddingValues for kind 0 and to ColumnScope otherwise, so a scope of the wrong type throws
 * ClassCastException.
 */
package app.ui;

import app.helpers.CommonUtils;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;
import s0.w3_2;

public final class DialogContent implements ya.f_2 {
    public final int kind;
    public final Object value;
    /**
     * For kind 0 this is the fraction given to l8.a_2.R when mode is Brand; for kind 1 it is the
     * progress, passed unchanged to the bar.
     */
    public final float weight;
    public final Object payload;

    public DialogContent(RomBackupManager mode, float weightFraction, f1.g_2 body) {
        this.kind = 0;
        this.value = mode;
        this.weight = weightFraction;
        this.payload = body;
    }

    public DialogContent(String historyLabel, androidx.compose.ui.graphics.painter.Painter historyDate, float progress) {
        this.kind = 1;
        this.value = historyLabel;
        this.payload = historyDate;
        this.weight = progress;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) scope;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(padding, "padding");
                // The mask-6 bits hold the padding argument's state; when the caller left them
                // zero, they become 4 or 2 depending on composer.f(padding).
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                // Mask 19 equal to 18 needs bit 0 clear and bits 1 and 4 set. Changed 18 may skip
                // through composer.T() if composer.B() holds, while 20, with padding marked 4,
                // always lays out again.
                if ((changed & 19) == 18 && composer.B()) {
                    composer.T();
                } else {
                    // Only RomBackupManager.Brand gets a top inset from l8.a_2.R, computed over
                    // the two Dimens2 brand bounds and weight; any other mode, null included, gets
                    // the fixed Dimens.Dimen009.
                    float topPadding = (RomBackupManager) this.value == RomBackupManager.Brand ? l8.a_2.R(Dimens2.brandPaddingStart, Dimens2.brandPaddingEnd, this.weight) : Dimens.Dimen009;
                    // Mask 13 (binary 1101) leaves only bit 1 clear, matching topPadding as the
                    // one float supplied.
                    androidx.compose.ui.Modifier paddedModifier = w.c_2.C(w.c_2.m(padding), 0.0F, topPadding, 0.0F, 0.0F, 13);
                    f1.g_2 body = (f1.g_2) this.payload;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
                    int hash = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier materialized = l1.a_2.c(paddedModifier, composer);
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(measurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    v0.p_2.J(hash, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    // body gets the original padding with changed masked to 14, so only the
                    // padding slot carries over; the top inset lives in paddedModifier, not in the
                    // padding that body sees.
                    body.e(padding, composer, changed & 14);
                    composer.p(true);
                }
                return ka.r_2.a;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(columnScope, "$this$VmDialogHost");
                // Mask 17 equal to 16 checks only bits 0 and 4, so, unlike kind 0, the scope's own
                // bits play no part in skipping: changed 16 or 18 may skip, and 17 never does.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.T();
                } else {
                    DialogComposables.DialogHeader((String) this.value, null, (androidx.compose.ui.graphics.painter.Painter) this.payload, composer, 0, 2);
                    float spacing = Dimens2.itemSpacing;
                    // Mask 7 (binary 0111) leaves only bit 3 clear, matching spacing as the fourth
                    // and only non-zero float.
                    androidx.compose.ui.Modifier rowModifier = w.c_2.C(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 0.0F, spacing, 7);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = l1.b_2.X;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = w.x1_2.a(w.i_2.g(spacing), verticalAlignment, composer, 48);
                    int hash = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier materialized = l1.a_2.c(rowModifier, composer);
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(rowPolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    v0.p_2.J(hash, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true gives the bar all the row width that the
                    // unweighted percentage text leaves.
                    androidx.compose.foundation.layout.LayoutWeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                    long progressColor = StatusColors.statusPalette(composer).progressColor;
                    float progress = this.weight;
                    // The bar gets progress unclamped; in the label the int cast truncates, so
                    // 0.456 shows as 45%, not 46%.
                    CommonUtils.progressBar(progress, weightModifier, null, progressColor, 0.0F, composer, 0, 20);
                    // Progress shown as a whole percentage, clamped to 0..100.
                    String percent = org.bouncycastle.jcajce.provider.digest.a_2.g((int) (z6.x1_2.G(progress, 0.0F, 1.0F) * 100),
                            "%");
                    androidx.compose.ui.text.TextStyle style = TextStyles.Info;
                    w3_2.b(percent, null, StatusColors.statusPalette(composer).progressText, null, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    composer.p(true);
                }
                return ka.r_2.a;
            }
        }
    }
}
