/*
 * Renders a list of VmTopBarToggleOption entries in one container with a border and a contentTint
 * background, and marks the entry at selectedIndex as selected. For each entry it remembers an
 * IconStore click action and adds the option's tag to a d0.b_2.b modifier. It then passes a
 * variant-0 SelectorItem to VmUtils.ConstrainedBox at itemSize by itemPadding. SelectorItem reads
 * the same itemSize, itemPadding and itemSpacing from here. At the end it registers a
 * RestartGroupLambda on the composer.s() scope so the call can run again with the same arguments.
 */
package app.ui;

import app.core.RestartGroupLambda;
import app.mapping.MappingFunction;
import app.style.Alpha;
import app.style.Dimens;
import app.style.StatusColors;
import app.solvoza.util.VmUtils;
import java.util.Iterator;
import java.util.List;

public abstract class SelectorList {
    /**
     * Assigned from itemSize in the static block, so both are 30.
     */
    public static final float itemPadding;
    public static final float itemSize = 30;
    public static final float itemSpacing = 7;

    static {
        itemPadding = itemSize;
    }

    public static final void SelectableList(List list, int selectedIndex, ya.c_2 onSelect, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        za.j_2.g(onSelect, "onSelect");
        composer.b0(536257942);
        // 3072 is always ORed in. With changed = 0 and the three checks false, flags =
        // 2|16|128|3072 = 3218.
        int flags = changed | (composer.h(list) ? 4 : 2) | (composer.d(selectedIndex) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128) | 3072;
        androidx.compose.ui.Modifier usedModifier;
        // With flags 3218, 3218 & 1171 = 1170, so content is skipped only if composer.B() is also
        // true. Bit 0 set in changed, or any check adding 4, 32 or 256 without the matching low
        // bit, forces drawing.
        if ((flags & 1171) != 1170 || !composer.B()) {
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(Alpha.radius);
            long backgroundColor = s1.u_2.b(0.08F, StatusColors.statusPalette(composer).contentTint);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier backgroundModifier = q.n_2.f(companion, backgroundColor, shape);
            float border = Dimens.Dimen010;
            androidx.compose.ui.Modifier listModifier = t2.p_2.b(w.c_2.y(q.n_2.g(backgroundModifier, border, s1.u_2.b(0.3F, StatusColors.statusPalette(composer).contentTint), shape), border), false,
                    new MappingFunction(22));
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = w.x1_2.a(w.i_2.a, l1.b_2.y, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(listModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowPolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(Integer.valueOf(hashCode), composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            composer.Z(-872717824);
            // list is only iterated, and each element is cast to VmTopBarToggleOption, so a
            // non-option element throws ClassCastException.
            Iterator iterator = ((Iterable) list).iterator();
            int index = 0;
            while (true) {
                boolean hasNext = iterator.hasNext();
                boolean onSelectUnchanged = true;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index can be negative only after the counter wraps past Integer.MAX_VALUE; that
                // path calls b_2.e0() and then throw null.
                if (index < 0) {
                    com.galtator.plus.core.vmsdk.internal.b_2.e0();
                    throw null;
                }
                VmTopBarToggleOption vmTopBarToggleOption = (VmTopBarToggleOption) next;
                // Exactly one item matches when selectedIndex is in range; an out-of-range value,
                // such as -1, leaves every item unselected.
                boolean isSelected = index == selectedIndex;
                t2.j_2 role = new t2.j_2(4);
                composer.Z(872402042);
                boolean selectionChanged = composer.g(isSelected);
                // onSelectUnchanged stays true only when flags & 896 is exactly 256, for example
                // when composer.h(onSelect) added 256 and changed adds no 128 or 512 bits.
                if ((flags & 896) != 256) {
                    onSelectUnchanged = false;
                }
                // Any of the three conditions makes the stored IconStore be replaced, so a change
                // in selection, onSelect or index gives a fresh click action.
                boolean invalid = onSelectUnchanged | selectionChanged | composer.d(index);
                Object remembered = composer.N();
                if (invalid || remembered == v0.j_2.a) {
                    remembered = new IconStore(isSelected, onSelect, index);
                    composer.k0(remembered);
                }
                ya.a_2 onClick = (ya.a_2) remembered;
                composer.p(false);
                androidx.compose.ui.Modifier itemModifier = d0.b_2.b(companion, isSelected, false, role, (kotlin.jvm.functions.Function0) onClick, 10).then(m2.h0_2.w(companion, vmTopBarToggleOption.tag));
                // SelectorItem receives the full list so it can round the outer corners by
                // position, and the index as its fourth argument.
                f1.g_2 itemContent = f1.m_2.d(-1583680684, new SelectorItem(list, vmTopBarToggleOption, isSelected, index, 0), composer);
                float size = itemSize;
                VmUtils.ConstrainedBox(size, itemPadding, itemModifier, size, 0.0F, itemContent, composer, 199734, 16);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            // After drawing, the restart captures Modifier.Companion; when skipped, it captures
            // the modifier that was passed in.
            usedModifier = companion;
        } else {
            composer.T();
            usedModifier = modifier;
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // The restart gets the original changed value, not flags, and variant 6 of
            // RestartGroupLambda.
            scope.d = new RestartGroupLambda(list, selectedIndex, onSelect, usedModifier, changed, 6);
        }
    }
}
