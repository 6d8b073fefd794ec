/*
 * Draws one entry for SelectorList (variant 0) or a line of text in the snackbar text style (any
 * other variant). Variant 0 sizes a box from SelectorList.itemSize and itemPadding and gives a
 * selected entry a contentTint background whose corners depend on its place in the list. It then
 * draws the option's icon with a factor of 1.0F or 0.6F. The other variant draws $title with a
 * remembered SemanticsLambda keyed on $windowAction, and allows two lines when selected. Both
 * return the kotlin.Unit value ka.r_2.a.
 */
package app.ui;

import app.style.Dimens;
import app.style.StatusColors;
import app.belvizo.SnackbarKt;
import java.util.List;
import s0.w3_2;

public final class SelectorItem implements ya.e_2 {
    public final int $variant;
    /**
     * In variant 0, $windowAction is the whole option list, $title the VmTopBarToggleOption and
     * $maxLines the item's index. In the other variant they are a tag String, the displayed String
     * and the line limit when unselected.
     */
    public final Object $title;
    public final Object $windowAction;
    public final boolean $isSelected;
    public final int $maxLines;

    public SelectorItem(Object windowAction, Object title, boolean isSelected, int maxLines, int variant) {
        this.$variant = variant;
        this.$isSelected = isSelected;
        this.$maxLines = maxLines;
        this.$windowAction = windowAction;
        this.$title = title;
    }

    @Override
    public final Object n(Object obj, Object changed) {
        switch (this.$variant) {
            case 0: {
                v0.f0_2 composer = (v0.f0_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    float itemSize = SelectorList.itemSize;
                    float itemPadding = SelectorList.itemPadding;
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // Both values come from SelectorList, and since itemPadding is assigned from
                    // itemSize, both are 30.
                    androidx.compose.ui.Modifier sizeModifier = w.c2_2.m(companion, itemSize, itemPadding);
                    composer.Z(-692161864);
                    boolean isSelected = this.$isSelected;
                    androidx.compose.ui.Modifier backgroundModifier;
                    if (isSelected) {
                        // 0.24F with contentTint gives the selected background; the icon below
                        // uses the same contentTint with 1.0F or 0.6F.
                        long selectedColor = s1.u_2.b(0.24F, StatusColors.statusPalette(composer).contentTint);
                        int size = ((List) this.$windowAction).size();
                        float spacing = SelectorList.itemSpacing;
                        androidx.compose.foundation.shape.RoundedCornerShape shape;
                        // A one-option list uses e0.e_2.a(spacing) without looking at the index.
                        if (size == 1) {
                            shape = e0.e_2.a(spacing);
                        } else {
                            // only the outer corners of the first and last item are rounded
                            int index = this.$maxLines;
                            // With three options, index 0 gets b(spacing, 0, 0, spacing, 6), index
                            // 2 gets b(0, spacing, spacing, 0, 9), and index 1 falls to
                            // e0.e_2.a(0).
                            shape = index == 0 ? e0.e_2.b(spacing, 0.0F, 0.0F, spacing, 6)
                                    : index == size - 1 ? e0.e_2.b(0.0F, spacing, spacing, 0.0F, 9) : e0.e_2.a(0);
                        }
                        backgroundModifier = q.n_2.f(companion, selectedColor, shape);
                    } else {
                        // An unselected item adds no background, only the size modifier.
                        backgroundModifier = companion;
                    }
                    composer.p(false);
                    // then keeps sizeModifier ahead of the background in the chain.
                    androidx.compose.ui.Modifier modifier = sizeModifier.then(backgroundModifier);
                    androidx.compose.ui.Alignment alignment = l1.b_2.e;
                    // The cast fails unless SelectorList passed a VmTopBarToggleOption as title,
                    // which variant 0 needs.
                    VmTopBarToggleOption option = (VmTopBarToggleOption) this.$title;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(alignment, false);
                    int hashCode = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier materialized = l1.a_2.c(modifier, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(measurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    v0.p_2.J(Integer.valueOf(hashCode), composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    // The icon is drawn at Dimens.iconSize with option.label as its second
                    // argument, and the isSelected factor is 1.0F or 0.6F.
                    s0.c0_2.b(option.icon, option.label, w.c2_2.l(companion, Dimens.iconSize), s1.u_2.b(isSelected ? 1.0F : 0.6F, StatusColors.statusPalette(composer).contentTint), composer,
                            384, 0);
                    composer.p(true);
                }
                return ka.r_2.a;
            }
            default: {
                v0.f0_2 composer2 = (v0.f0_2) obj;
                int changedFlags = ((Number) changed).intValue();
                String tag = (String) this.$windowAction;
                int selectedLines = 2;
                if ((changedFlags & 3) == 2 && composer2.B()) {
                    composer2.T();
                } else {
                    androidx.compose.ui.text.TextStyle textStyle = SnackbarKt.snackbarTextStyle;
                    boolean isSelected = this.$isSelected;
                    // A selected item always gets selectedLines (2); an unselected one uses the
                    // caller's $maxLines, so $maxLines 1 gives 1 line.
                    int maxLines = !isSelected ? this.$maxLines : selectedLines;
                    // 4 when selected and 5 otherwise, wrapped in h3.k_2 for the text call.
                    int textAlign = isSelected ? 4 : 5;
                    float snackbarElevation = SnackbarKt.snackbarElevation;
                    androidx.compose.ui.Modifier paddedModifier = w.c_2.A(androidx.compose.ui.Modifier.Companion, 0.0F, snackbarElevation, 1);
                    composer2.Z(595593544);
                    // A new SemanticsLambda(tag, 6) is built only when composer.f(tag) is true or
                    // composer.N() returned v0.j_2.a; otherwise the stored instance is used.
                    boolean tagChanged = composer2.f(tag);
                    Object remembered = composer2.N();
                    if (tagChanged || remembered == v0.j_2.a) {
                        remembered = new SemanticsLambda(tag, 6);
                        composer2.k0(remembered);
                    }
                    ya.c_2 semantics = (ya.c_2) remembered;
                    composer2.p(false);
                    androidx.compose.ui.Modifier textModifier = t2.p_2.a(paddedModifier, semantics);
                    w3_2.b((String) this.$title, textModifier, 0L, null, 0L, 0L, new h3.k_2(textAlign), 0L, 2, false, maxLines, 0, textStyle, composer2, 0,
                            12583296, 109564);
                }
                return ka.r_2.a;
            }
        }
    }
}
