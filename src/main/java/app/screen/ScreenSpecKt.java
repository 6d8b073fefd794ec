/*
 * Renders a screen specification as a preview row: a device mockup sized to the spec's aspect
 * ratio, next to a two-by-two grid of labelled values for resolution, DPI, aspect and refresh
 * rate. ScreenSpecPreview lays out the row and calls SpecInfo, which builds the aspect string and
 * two rows of SpecItem columns. Each composable folds the caller's changed bits and fresh composer
 * comparisons into a dirty mask and skips through composer.T() when the mask matches and
 * composer.B() is true. Otherwise it emits layout nodes, and in both cases it registers a lambda
 * that calls it again with the same arguments.
 */
package app.screen;

import com.galtator.gcb.R;

import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;

import app.vm.model.ScreenSpec;

import app.gallarel.ScreenSettingsUtil;

import app.vmos.ui.UiHelpers;

import lambdas.SpecItemLambda;

import java.util.Arrays;
import java.util.Locale;

import s0.w3_2;

import app.runtime2.j1_2;

import androidx.compose.foundation.layout.RowScopeInstance;
import w.c2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import w.s1_2;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ScreenSpecKt {
    /**
     * Width given to the device mockup; the mockup's height is scaled from this by the spec's
     * long-to-short ratio.
     */
    public static final float SpecRowSize;
    /**
     * Padding used by ScreenSpecPreview when bit 4 of defaults says the caller left paddingValues
     * out.
     */
    public static final s1_2 PreviewBorder;
    public static final androidx.compose.ui.text.TextStyle LabelTextStyle;
    public static final androidx.compose.ui.text.TextStyle ValueTextStyle;

    static {
        SpecRowSize = 46;
        PreviewBorder = new s1_2(58, Dimens2.paddingStart, Dimens2.paddingTop, Dimens2.paddingEnd);
        // Label style for SpecItem, derived from TextStyles.Button with the numeric arguments 11
        // and 16.5. ValueTextStyle below is derived the same way from TextStyles.Muted, with 13
        // and 16.9 plus a3.k_2.e.
        LabelTextStyle = w2.o0_2.a(TextStyles.Button, 0L, l8.a_2.J(11), null, null, 0L, 0L, l8.a_2.I(16.5d), null, null, 16646141);
        androidx.compose.ui.text.TextStyle textStyle = TextStyles.Muted;
        ValueTextStyle = w2.o0_2.a(textStyle, 0L, l8.a_2.J(13), a3.k_2.e, null, 0L, 0L, l8.a_2.I(16.9d), null, null, 16646137);
    }

    /**
     * Bits 2 and 4 of defaults mark modifier and paddingValues as omitted; their default values
     * are put in only when the body actually runs, not on the skip path.
     */
    public static final void ScreenSpecPreview(ScreenSpec spec, androidx.compose.ui.Modifier modifier, PaddingValues paddingValues, int refreshRate, v0.f0_2 composer, int changed, int defaults) {
        za.j_2.g(spec, "spec");
        composer.b0(-2137797186);
        int dirty;
        // The dirty mask keeps two bits per parameter: spec at 0x6, modifier at 0x30,
        // paddingValues at 0x180 and refreshRate at 0xc00. A slot the caller already filled is
        // kept; otherwise the composer call decides, setting the higher bit when it returns true
        // and the lower bit when it returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.h(spec) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier sets both bits of its slot, which includes the 0x10 bit that the
            // skip test looks for.
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int paddingDefault = defaults & 4;
        PaddingValues paddingValues2;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            paddingValues2 = paddingValues;
        } else if ((changed & 0x180) == 0) {
            paddingValues2 = paddingValues;
            dirty |= composer.f(paddingValues) ? 256 : 128;
        } else {
            paddingValues2 = paddingValues;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(refreshRate) ? 2048 : 1024;
        }
        // Example: if spec, modifier, paddingValues and refreshRate each got the lower bit (2, 16,
        // 128, 1024), the mask is 1170 and matches, so composer.T() runs when composer.B() is
        // true. Any slot holding only its higher bit breaks the match.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            if (paddingDefault != 0) {
                paddingValues2 = ScreenSpecKt.PreviewBorder;
            }
            // The row wraps modifier2 with the "screen.preview" tag and paddingValues2 before the
            // layout node is emitted.
            androidx.compose.ui.Modifier rowModifier = w.c_2.x(m2.h0_2.w(c2_2.e(modifier2, 1.0F), "screen.preview"), paddingValues2);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = l1.b_2.X;
            androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = w.i_2.a;
            MeasurePolicy rowMeasurePolicy = x1_2.a(w.i_2.g(Dimens2.paddingTop), verticalAlignment, composer, 48);
            // Node emission, repeated for every row and column in this file: start the node with
            // d0, create it through the constructor when composer.S is set or reuse it with n0
            // otherwise, then write measure policy, locals, key hash and modifier. A matching
            // p(true) closes the node.
            int compositeKeyHash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materializedModifier = l1.a_2.c(rowModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materializedModifier, composer, l2.g_2.d);
            composer.Z(-1118227860);
            int shortPx = spec.shortPx;
            // The mockup and SpecInfo are emitted only when shortPx, longPx and dpi are all
            // positive, which also keeps the division below away from a zero shortPx; otherwise
            // the row stays empty.
            if (shortPx > 0) {
                int longPx = spec.longPx;
                if (longPx > 0 && spec.dpi > 0) {
                    float width = ScreenSpecKt.SpecRowSize;
                    // Height is width times longPx / shortPx: for 1080 by 2400 that is 46 ×
                    // 2.222…, about 102.2.
                    androidx.compose.ui.Modifier previewModifier = c2_2.m(modifierCompanion, width, (float) longPx / shortPx * width);
                    // specFlags forwards the spec slot unchanged, and 0x30 fills the modifier slot
                    // for DeviceMockup.
                    int specFlags = dirty & 0xe;
                    SpinnerDrawing.DeviceMockup(spec, previewModifier, composer, specFlags | 0x30);
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Shifting dirty right by 6 moves the refreshRate slot (0xc00) into SpecInfo's
                    // second slot (0x30), so a changed rate's 2048 becomes 32. The weight slot is
                    // left at zero.
                    SpecInfo(spec, refreshRate, new LayoutWeightElement(1.0F, true), composer, dirty >> 6 & 0x70 | specFlags);
                }
            }
            // p(false) closes the group opened by Z above, and p(true) closes the row node.
            composer.p(false);
            composer.p(true);
        }
        // The restart lambda captures the resolved modifier2 and paddingValues2 but the caller's
        // original changed and defaults, so a later recomposition re-enters with the same inputs.
        v0.o1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new DialogContent(spec, modifier2, paddingValues2, refreshRate, changed, defaults);
        }
    }

    /**
     * Unlike the other two composables, this dirty mask always asks the composer about label,
     * value and modifier and leaves the testTag slot (0x180) to the caller. Every call in this
     * file passes 384, both bits of that slot. With unchanged label, value and modifier the mask
     * is 384 | 2 | 16 | 1024 = 1426, which masks to 1170 and so can skip.
     */
    public static final void SpecItem(int label, String value, String testTag, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        composer.b0(-60162865);
        int dirty = changed | (composer.d(label) ? 4 : 2) | (composer.f(value) ? 32 : 16) | (composer.f(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.T();
        } else {
            composer.Z(88088168);
            // The semantics block is kept in the composition: N reads the slot, and only when it
            // returns v0.j_2.a is a CaptureFreeLambdas built and stored with k0. Later
            // recompositions therefore reuse the same instance.
            Object stash = composer.N();
            if (stash == v0.j_2.a) {
                stash = new t0.CaptureFreeLambdas(7);
                composer.k0(stash);
            }
            ya.c_2 semanticsBlock = (ya.c_2) stash;
            composer.p(false);
            androidx.compose.ui.Modifier columnModifier = t2.p_2.b(modifier, true, semanticsBlock);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materializedModifier = l1.a_2.c(columnModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(columnMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materializedModifier, composer, l2.g_2.d);
            // The label text comes from the resource id and is drawn in the palette's title color
            // with LabelTextStyle.
            w3_2.b(UiHelpers.getStringRes(label, composer), null, StatusColors.statusPalette(composer).titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, LabelTextStyle, composer, 0,
                    12582912, 131066);
            // The value carries testTag, and dirty >> 3 & 0xe moves the value slot (0x30) down to
            // 0x6, the first slot of this text call.
            w3_2.b(value, m2.h0_2.w(androidx.compose.ui.Modifier.Companion, testTag), StatusColors.statusPalette(composer).valueColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, ValueTextStyle, composer,
                    dirty >> 3 & 0xe, 12582912, 131064);
            composer.p(true);
        }
        v0.o1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            // Restarting runs SpecItem again with the original changed, not the computed dirty
            // mask.
            recomposeScope.d = new SpecItemLambda(label, value, testTag, modifier, changed);
        }
    }

    /**
     * Has two exits. Without a valid aspect string nothing is emitted, and the restart lambda is
     * built with trailing argument 0. Otherwise it emits a column of two rows, each with two
     * equally weighted SpecItem cells, and the trailing argument is 1.
     */
    public static final void SpecInfo(ScreenSpec spec, int refreshRate, LayoutWeightElement weight, v0.f0_2 composer, int changed) {
        composer.b0(1652310944);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(spec) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(refreshRate) ? 32 : 16;
        }
        // The skip test covers spec (bit 2), refreshRate (bit 16) and weight (bit 128): 2 | 16 |
        // 128 = 146.
        if ((((changed & 0x180) == 0 ? dirty | (composer.f(weight) ? 256 : 128) : dirty) & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            String stringRes = UiHelpers.getStringRes(R.string.core_ui_screen_aspect_value, composer);
            za.j_2.g(spec, "spec");
            int dpi = spec.dpi;
            za.j_2.g(stringRes, "pattern");
            int shortPx = spec.shortPx;
            int longPx;
            String strAspectRatio;
            // The same positivity check as in ScreenSpecPreview guards the division; a zero or
            // negative value leaves strAspectRatio null.
            if (shortPx > 0 && (longPx = spec.longPx) > 0 && dpi > 0) {
                Locale locale = Locale.ROOT;
                // long side per 9 units of the short side, rounded to one decimal
                long round = Math.round(longPx * 90.0 / shortPx);
                // Example: 1080 by 2340 gives 2340 × 90 / 1080 = 195, so whole is 19 and fraction
                // is 5, producing "19.5". 1080 by 2400 gives 200, with fraction 0, producing just
                // "20".
                long divisor = 10;
                long fraction = round % divisor;
                long whole = round / divisor;
                strAspectRatio = String.format(locale, stringRes,
                        Arrays.copyOf(new Object[]{fraction == 0L ? String.valueOf(whole) : whole + "." + fraction}, 1));
            } else {
                strAspectRatio = null;
            }
            // This return leaves before the column is emitted and before the registration at the
            // end, so this path registers its own restart lambda.
            if (strAspectRatio == null) {
                v0.o1_2 recomposeScope = composer.s();
                if (recomposeScope != null) {
                    recomposeScope.d = new SaveDialogLambda(spec, refreshRate, weight, changed, 0);
                    return;
                }
                return;
            }
            androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = w.i_2.a;
            // The outer column is spaced by Dimens2.rowGap and takes on the caller's weight, so in
            // ScreenSpecPreview it fills the width left beside the mockup.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.g(Dimens2.rowGap), l1.b_2.Z, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materializedModifier = l1.a_2.c(weight, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(columnMeasurePolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
            v0.p_2.J(localMap, composer, setLocalMap);
            Integer keyHash = compositeKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = l2.g_2.g;
            v0.p_2.J(keyHash, composer, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 applyCompositeKeyHash = l2.g_2.h;
            v0.p_2.F(composer, applyCompositeKeyHash);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(materializedModifier, composer, setModifier);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier firstRowModifier = c2_2.e(modifierCompanion, 1.0F);
            float rowSpacing = Dimens2.paddingEnd;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = w.i_2.g(rowSpacing);
            androidx.compose.ui.Alignment.Vertical centerVertically = l1.b_2.y;
            MeasurePolicy firstRowMeasurePolicy = x1_2.a(spacing, centerVertically, composer, 0);
            int firstRowKeyHash = Long.hashCode(composer.T);
            j1_2 firstRowLocalMap = composer.l();
            androidx.compose.ui.Modifier firstRowMaterialized = l1.a_2.c(firstRowModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(firstRowMeasurePolicy, composer, setMeasurePolicy);
            v0.p_2.J(firstRowLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(firstRowKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            v0.p_2.J(firstRowMaterialized, composer, setModifier);
            // First row: the resolution text from ScreenSettingsUtil.sizeLabel and the plain dpi
            // number.
            String sizeLabel = ScreenSettingsUtil.sizeLabel(spec, composer);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each cell gets weight 1 with fill, so the two cells of a row split its width evenly;
            // 384 fills SpecItem's testTag slot.
            SpecItem(R.string.core_ui_screen_spec_resolution, sizeLabel, "screen.spec.resolution", rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), composer, 384);
            SpecItem(R.string.core_ui_screen_spec_dpi, String.valueOf(dpi), "screen.spec.dpi", rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), composer, 384);
            // Closes the first row; the second row repeats the same emission with the same spacing
            // and alignment.
            composer.p(true);
            androidx.compose.ui.Modifier secondRowModifier = c2_2.e(modifierCompanion, 1.0F);
            MeasurePolicy secondRowMeasurePolicy = x1_2.a(w.i_2.g(rowSpacing), centerVertically, composer, 0);
            int secondRowKeyHash = Long.hashCode(composer.T);
            j1_2 secondRowLocalMap = composer.l();
            androidx.compose.ui.Modifier secondRowMaterialized = l1.a_2.c(secondRowModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(secondRowMeasurePolicy, composer, setMeasurePolicy);
            v0.p_2.J(secondRowLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(secondRowKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            v0.p_2.J(secondRowMaterialized, composer, setModifier);
            // Second row: the aspect string built above, then the refresh-rate text from
            // ScreenRefreshKt.valueLabel.
            SpecItem(R.string.core_ui_screen_spec_aspect, strAspectRatio, "screen.spec.aspect", rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), composer, 384);
            SpecItem(R.string.core_ui_screen_spec_refresh, ScreenRefreshKt.valueLabel(refreshRate, composer), "screen.spec.refresh", rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), composer, 384);
            composer.p(true);
            // The two closes end the second row and then the outer column.
            composer.p(true);
        }
        v0.o1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new SaveDialogLambda(spec, refreshRate, weight, changed, 1);
        }
    }
}
