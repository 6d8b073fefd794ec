/*
 * Lays out the chin of a VM card and holds the text styles its size tiers use. renderItem picks a
 * ChinSpec from the CardSize ordinal. It then builds a full-width padded row holding a weighted
 * column, followed on some cards by the card's action content. The column has a name row with an
 * optional status dot and the name, then an optional caption. size, isSelected and isActive decide
 * which parts appear. Afterwards a PreviewLayer built from the same arguments is stored on the
 * scope returned by composer.s().
 */
package app.vmlist2;

import app.style.Dimens2;
import app.style.StatusColors;
import app.style.StatusPalette;
import app.ui3.VmLabelsKt;
import app.vm.model.BackupState;
import app.vm.model.RunningProgress;
import app.vm.model.VmInstance;
import app.vmlist.VmJobKind;
import app.solvoza.util.VmUtils;
import com.galtator.gcb.R;

import s0.w3_2;

public abstract class VmListItemStyles {

    // --- renderItem --------------------------------------------------------

    public static final void renderItem(VmInstance vm, BackupState job, VmCardAction action,
            long currentTime, StatusPalette colors, CardSize size, VmJobKind kind,
            ya.a_2 onMore, boolean isSelected, boolean isActive, v0.f0_2 composer, int changed) {
        za.j_2.g(vm, "instance");
        int id = vm.id;
        za.j_2.g(colors, "palette");
        za.j_2.g(size, "tier");
        za.j_2.g(onMore, "onMore");
        composer.b0(1919039984);
        // Each argument contributes one of a pair of bits, the higher one when the composer's h,
        // f, e or g check on it returns true: vm 4 or 2, job 32 or 16, up to isActive at 536870912
        // or 268435456. The shifts further down pick bits out by these positions, so reordering
        // the arguments means updating those shifts too.
        int dirtyFlags = changed
                | ((composer.h(vm) ? 4 : 2))
                | ((composer.h(job) ? 32 : 16))
                | ((composer.f(action) ? 256 : 128))
                | ((composer.e(currentTime) ? 2048 : 1024))
                | ((composer.f(colors) ? 16384 : 8192))
                | ((composer.f(size) ? 131072 : 65536))
                | ((composer.f(kind) ? 1048576 : 524288))
                | ((composer.h(onMore) ? 8388608 : 4194304))
                | ((composer.g(isSelected) ? 67108864 : 33554432))
                | ((composer.g(isActive) ? 536870912 : 268435456));
        // Only when the masked flags equal 306783378 and composer.B() is true does composer.T()
        // run in place of the body. The scope update at the end happens either way.
        if ((0x12492493 & dirtyFlags) == 306783378 && composer.B()) {
            composer.T();
        } else {
            ChinSpec spec;
            // Ordinal 0 gets paddings 6/6/5/6, dot 5, gap 0 and tier0NameStyle. Ordinal 1 gets
            // 7/7/6/7, dot 5 and gap 5. Ordinal 2 gets 10/10/8/9, dot 6 and gap 6. These three
            // share metaStyle. Ordinal 3 gets 14/14/9/9, dot 6, gap 6 and the two large styles.
            // Any other ordinal throws bh.r_2, so a new CardSize constant needs its own branch
            // here.
            int tierOrdinal = size.ordinal();
            if (tierOrdinal != 0) {
                if (tierOrdinal != 1) {
                    if (tierOrdinal != 2) {
                        if (tierOrdinal != 3) {
                            throw new bh.r_2(0);
                        }
                        androidx.compose.ui.text.TextStyle ds = largeNameStyle;
                        androidx.compose.ui.text.TextStyle ms = largeMetaStyle;
                        spec = new ChinSpec(14, 14, 9, 9, 6, 6, ds, ms);
                    } else {
                        androidx.compose.ui.text.TextStyle ds = tier2NameStyle;
                        androidx.compose.ui.text.TextStyle ms = metaStyle;
                        spec = new ChinSpec(10, 10, 8, 9, 6, 6, ds, ms);
                    }
                } else {
                    androidx.compose.ui.text.TextStyle ds = tier1NameStyle;
                    androidx.compose.ui.text.TextStyle ms = metaStyle;
                    spec = new ChinSpec(7, 7, 6, 7, 5, 5, ds, ms);
                }
            } else {
                androidx.compose.ui.text.TextStyle ds = tier0NameStyle;
                androidx.compose.ui.text.TextStyle ms = metaStyle;
                spec = new ChinSpec(6, 6, 5, 6, 5, 0, ds, ms);
            }
            // displayName is both the visible name and the only format argument of the
            // feature_vmlist_more_named text handed to the action content.
            String displayName = VmLabelsKt.vmDisplayName(vm, composer);

            Object[] label = new Object[]{displayName};
            String moreText = la.c0_2.g0(R.string.feature_vmlist_more_named, label, composer);

            // is2Up holds only for STANDARD and SOLO. The caption shows when the card is selected
            // or is2Up, and the action content only when is2Up and not selected. Examples:
            // STANDARD unselected shows both, STANDARD selected shows only the caption, MICRO
            // unselected shows neither, and MICRO selected shows only the caption.
            boolean is2Up = size == CardSize.STANDARD || size == CardSize.SOLO;
            boolean atBottom = isSelected || is2Up;
            boolean atTop = !isSelected && is2Up;

            // Top chin row.
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Only paddingStart and paddingEnd go on the outer row, with zeros in the other slots.
            // paddingTop and paddingBottom go on the inner column instead, so they do not reach
            // the action content beside it.
            androidx.compose.ui.Modifier rowModifier = w.c_2.C(w.c2_2.e(modifierCompanion, 1.0F),
                    spec.paddingStart, 0.0F, spec.paddingEnd, 0.0F, 10);
            androidx.compose.ui.Alignment.Vertical rowVerticalAlign = l1.b_2.X;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = w.x1_2.a(w.i_2.g(Dimens2.spacing), rowVerticalAlign, composer, 48);
            int hashKey = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier resolvedRowModifier = l1.a_2.c(rowModifier, composer);
            l2.h_2.B0.getClass();
            // The node constructor and the measure-policy, local-map, key-hash, initializer and
            // modifier setters are fetched once here. The column and the name row below reuse them
            // in this same call sequence.
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(rowMeasurePolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
            v0.p_2.J(localMap, composer, setLocalMap);
            Integer hashKeyValue = hashKey;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = l2.g_2.g;
            v0.p_2.J(hashKeyValue, composer, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 initializer = l2.g_2.h;
            v0.p_2.F(composer, initializer);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(resolvedRowModifier, composer, setModifier);

            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            float columnWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            // Weight 1 with fill true makes the column take the row width left after unweighted
            // children such as the action content.
            androidx.compose.foundation.layout.LayoutWeightElement chinColumnWeight = new androidx.compose.foundation.layout.LayoutWeightElement(columnWeight, true);
            androidx.compose.ui.Modifier chinColumnModifier = w.c_2.C(chinColumnWeight, 0.0F, spec.paddingTop, 0.0F, spec.paddingBottom, 5);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int columnHashKey = Long.hashCode(composer.T);
            v0.j1_2 columnLocalMap = composer.l();
            androidx.compose.ui.Modifier resolvedColumnModifier = l1.a_2.c(chinColumnModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(columnMeasurePolicy, composer, setMeasurePolicy);
            v0.p_2.J(columnLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(columnHashKey, composer, setCompositeKeyHash, composer, initializer);
            v0.p_2.J(resolvedColumnModifier, composer, setModifier);

            androidx.compose.ui.Modifier nameRowModifier = w.c2_2.e(modifierCompanion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy nameRowMeasurePolicy = w.x1_2.a(w.i_2.g(size == CardSize.MICRO ? 0 : spec.dotGap),
                    rowVerticalAlign, composer, 48);
            int nameRowHashKey = Long.hashCode(composer.T);
            v0.j1_2 nameRowLocalMap = composer.l();
            androidx.compose.ui.Modifier resolvedNameRowModifier = l1.a_2.c(nameRowModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(nameRowMeasurePolicy, composer, setMeasurePolicy);
            v0.p_2.J(nameRowLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(nameRowHashKey, composer, setCompositeKeyHash, composer, initializer);
            v0.p_2.J(resolvedNameRowModifier, composer, setModifier);

            composer.Z(1131768791);
            if (size != CardSize.MICRO) {
                // The dot counts as busy when any of three holds: the VM status reports busy, the
                // job is a RunningProgress, or kind is DELETING. dirtyFlags >> 12 & 0xe moves
                // colors' 16384 or 8192 down to 4 or 2, the values vm takes in this method's own
                // flags.
                boolean isBusy = vm.status.isBusy() || job instanceof RunningProgress || kind == VmJobKind.DELETING;
                VmUtils.PulsingDot(colors, null, isBusy, spec.dotSize, composer, dirtyFlags >> 12 & 0xe, 2);
            }
            composer.p(false);

            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            float nameWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            // The test tag is "vm." + id + ".name", so id 7 gives vm.7.name. The weighted modifier
            // lets the name fill the width left after the dot.
            String testTag = "vm." + id + ".name";
            androidx.compose.ui.Modifier nameModifier = m2.h0_2.w(new androidx.compose.foundation.layout.LayoutWeightElement(nameWeight, true), testTag);
            w3_2.b(displayName, nameModifier, StatusColors.statusPalette(composer).primaryText, null, 0L, 0L, null, 0L, 2,
                    false, 1, 0, spec.nameStyle, composer, 0, 24960, 110584);
            composer.p(true);

            // Status line under the name.
            composer.Z(-919948315);
            if (atBottom) {
                VmCardCaption meta;
                // While isActive, the caption is the sort-dragging text in secondaryText with 12
                // as its first constructor argument. Otherwise buildStatusText derives it from vm,
                // job, action, currentTime and kind.
                if (isActive) {
                    composer.Z(1546429605);
                    String dragText = la.c0_2.f0(R.string.feature_vmlist_sort_dragging, composer);
                    long dragColor = StatusColors.statusPalette(composer).secondaryText;
                    meta = new VmCardCaption(12, dragColor, dragText);
                    composer.p(false);
                } else {
                    composer.Z(-919942432);
                    // These flags keep the low bits for vm, job, action and currentTime through
                    // the 0x1ffe mask. They also shift kind's 1048576 or 524288 down by 6 to 16384
                    // or 8192, inside the 0xe000 mask.
                    meta = VmListUi.buildStatusText(vm, job, action, currentTime, kind, false, composer,
                            dirtyFlags >> 6 & 0xe000 | dirtyFlags & 0x1ffe, 32);
                    composer.p(false);
                }
                androidx.compose.ui.text.TextStyle metaStyle = spec.metaStyle;
                VmListUi.drawItemTitle(meta, metaStyle, null, composer, 0);
            }
            composer.p(false);
            composer.p(true);

            composer.Z(1731766595);
            if (atTop) {
                // The flags move action's 256 or 128 down to 4 or 2, and onMore's 8388608 or
                // 4194304 down to 32 or 16, the two arguments that come first here. The id goes
                // with the vm. prefix and the .more and .primary suffixes to a_2.h.
                CardDefaults.drawCardContent(
                        action,
                        onMore,
                        moreText,
                        size == CardSize.SOLO,
                        org.bouncycastle.jcajce.provider.digest.a_2.h(id, "vm.", ".more"),
                        org.bouncycastle.jcajce.provider.digest.a_2.h(id, "vm.", ".primary"),
                        null,
                        composer,
                        dirtyFlags >> 6 & 0xe | dirtyFlags >> 18 & 0x70
                );
            }
            composer.p(false);
            composer.p(true);
        }
        v0.o1_2 scope = composer.s();
        // composer.s() may return null, and then nothing is stored. Otherwise scope.d gets a
        // PreviewLayer holding every argument and the original changed value, not dirtyFlags.
        if (scope != null) {
            scope.d = new PreviewLayer(vm, job, action, currentTime, colors, size, kind, onMore, isSelected, isActive, changed);
        }
    }

    // --- Typography specs --------------------------------------------------

    public static final androidx.compose.ui.text.TextStyle tier2NameStyle = app.semantics.TextStyle.create(
            0L,
            l8.a_2.J(13),
            new androidx.compose.ui.text.font.FontWeight(600),
            null,
            0L,
            0,
            l8.a_2.I(18.2),
            null,
            null,
            16646137
    );

    /**
     * Name style for ordinal 1 cards: weight 600, like tier2NameStyle but with the l8.a_2.I values
     * 11.5 and 16.1.
     */
    public static final androidx.compose.ui.text.TextStyle tier1NameStyle = app.semantics.TextStyle.create(
            0L,
            l8.a_2.I(11.5),
            new androidx.compose.ui.text.font.FontWeight(600),
            null,
            0L,
            0,
            l8.a_2.I(16.1),
            null,
            null,
            16646137
    );

    /**
     * Name style for ordinal 0. Unlike the other name styles, it passes l8.a_2.I(-0.2) in the
     * fifth slot instead of 0L and ends with a different last argument.
     */
    public static final androidx.compose.ui.text.TextStyle tier0NameStyle = app.semantics.TextStyle.create(
            0L,
            l8.a_2.I(10.5),
            new androidx.compose.ui.text.font.FontWeight(600),
            null,
            l8.a_2.I(-0.2),
            0,
            l8.a_2.I(14.7),
            null,
            null,
            16646009
    );

    /**
     * Caption style shared by ordinals 0 to 2. It passes no FontWeight and sets a3.r_2.c in the
     * fourth slot.
     */
    public static final androidx.compose.ui.text.TextStyle metaStyle = app.semantics.TextStyle.create(
            0L,
            l8.a_2.J(11),
            null,
            a3.r_2.c,
            0L,
            0,
            l8.a_2.I(16.5),
            null,
            null,
            16646109
    );

    /**
     * Name style for ordinal 3, paired with largeMetaStyle in renderItem.
     */
    public static final androidx.compose.ui.text.TextStyle largeNameStyle = app.semantics.TextStyle.create(
            0L,
            l8.a_2.J(15),
            new androidx.compose.ui.text.font.FontWeight(600),
            null,
            0L,
            0,
            l8.a_2.J(21),
            null,
            null,
            16646137
    );

    /**
     * Caption style for ordinal 3, shaped like metaStyle but with the values 12.5 and 18.75.
     */
    public static final androidx.compose.ui.text.TextStyle largeMetaStyle = app.semantics.TextStyle.create(
            0L,
            l8.a_2.I(12.5),
            null,
            a3.r_2.c,
            0L,
            0,
            l8.a_2.I(18.75),
            null,
            null,
            16646109
    );


}
