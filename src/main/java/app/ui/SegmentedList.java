/*
 * Draws a horizontal segmented control. SegmentedControl measures each label with labelStyle and
 * adds padding, plus the icon size and gap when there is an icon, to get each segment's pixel
 * width. It also gathers density, layout direction, colours, a remembered boolean state and a
 * scroll state, and passes them with the segments and callbacks to SegmentedControlUtilsKt inside
 * a full-width box. After drawing it stores Action2Char with the resolved arguments so the call
 * can run again with the same values.
 */
package app.ui;

import app.helpers.CommonUtils;
import app.permission.CommonKt;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.StatusDefaults;

import java.util.ArrayList;
import java.util.List;

public abstract class SegmentedList {

    /**
     * Size added to a segment's width when its item has an icon. It is converted to pixels with
     * the current density.
     */
    public static final float indicatorSize = 15;
    public static final float textPadding = Dimens.Dimen011;
    public static final float trackHeight = 24;
    /**
     * Style used to measure every label's width, with font weight 600. Segment widths therefore
     * follow this style.
     */
    public static final androidx.compose.ui.text.TextStyle labelStyle = app.semantics.TextStyle.create(
            0L,
            CommonKt.packInt(12),
            new androidx.compose.ui.text.font.FontWeight(600),
            null, 0L, 0, CommonKt.packInt(18), null, null, 16646137);

    /**
     * segments must contain VmSegmentItem elements, because the width loop casts each item. Bit
     * 0x10 of changed1 makes the tag default to "segmented". Bit 0x20 replaces semantics with a
     * TagLambdas built from the tag. Bit 8 makes the modifier fall back to Modifier.Companion.
     */
    public static final void SegmentedControl(
            List segments,
            int selectedIndex,
            ya.c_2 onSelect,
            androidx.compose.ui.Modifier modifier2,
            String testTag,
            ya.c_2 semantics,
            v0.f0_2 composer,
            int changed,
            int changed1
    ) {
        za.j_2.g(onSelect, "onSelect");
        composer.b0(-875282808);
        // Segments contribute 4 or 2, the index 32 or 16, and onSelect 256 or 128. 0xc00 is then
        // added for the modifier slot.
        int changedBase = (composer.h(segments) ? 4 : 2) | changed | (composer.d(selectedIndex) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128);
        int changed4 = changedBase | 0xc00;
        int tagDefault = changed1 & 0x10;
        String str;
        if (tagDefault != 0) {
            changed4 = changedBase | 0x6c00;
            str = testTag;
        } else if ((changed & 0x6000) == 0) {
            str = testTag;
            changed4 |= composer.f(testTag) ? 16384 : 8192;
        } else {
            str = testTag;
        }
        ya.c_2 semantics2;
        if ((0x30000 & changed) == 0) {
            int semanticsFlag;
            if ((changed1 & 0x20) == 0) {
                semantics2 = semantics;
                if (composer.h(semantics)) {
                    semanticsFlag = 131072;
                } else {
                    semanticsFlag = 65536;
                }
            } else {
                semantics2 = semantics;
                semanticsFlag = 65536;
            }
            changed4 |= semanticsFlag;
        } else {
            semantics2 = semantics;
        }
        androidx.compose.ui.Modifier m2;
        // Drawing is skipped only when the mask 0x12493 yields 74898 and composer.B() is true; any
        // other combination draws again.
        if ((0x12493 & changed4) == 74898 && composer.B()) {
            composer.T();
            m2 = modifier2;
        } else {
            composer.V();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Object empty = v0.j_2.a;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
                m2 = modifier2;
            } else {
                if (tagDefault != 0) {
                    str = "segmented";
                }
                if ((changed1 & 0x20) != 0) {
                    composer.Z(153951722);
                    // A new TagLambdas is built when the tag bits read 16384 or when the stored
                    // value is the empty marker. Otherwise the stored one is reused.
                    boolean z = (changed4 & 0xe000) == 16384;
                    Object objX = composer.N();
                    if (z || objX == empty) {
                        objX = new TagLambdas(str, 3);
                        composer.k0(objX);
                    }
                    semantics2 = (ya.c_2) objX;
                    composer.p(false);
                    m2 = (changed1 & 8) != 0 ? modifierCompanion : modifier2;
                } else {
                    m2 = (changed1 & 8) != 0 ? modifierCompanion : modifier2;
                }
            }
            composer.q();
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.j(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            boolean z2 = composer.j(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection()) == androidx.compose.ui.unit.LayoutDirection.Rtl;
            w2.m0_2 textMeasurer = w2.e0_2.i(composer);
            androidx.compose.foundation.ScrollState interactionState = q.n_2.t(composer);
            boolean zRememberAnimationsEnabled = CommonUtils.rememberAnimationsEnabled(composer);
            composer.Z(153961196);
            Object objX2 = composer.N();
            // The false boolean state is created only when the stored value is the empty marker,
            // and the stored object is reused after that.
            if (objX2 == empty) {
                objX2 = v0.p_2.A(Boolean.FALSE);
                composer.k0(objX2);
            }
            androidx.compose.runtime.MutableState booleanState = (androidx.compose.runtime.MutableState) objX2;
            composer.p(false);
            Iterable items = (Iterable) segments;
            ArrayList arrayList = new ArrayList<>(la.o_2.h0(items, 10));
            for (VmSegmentItem item : (Iterable<VmSegmentItem>) items) {
                // Text width plus horizontal padding and, when an icon is present, its size and gap
                int textWidth = (int) (w2.m0_2.a(textMeasurer, item.label, labelStyle, 1, 0L, null, 996).c >> 32);
                // Example: a 40-pixel label with an icon gives the pixels of 2 × textPadding + 15
                // + Dimen010, plus 40.
                arrayList.add(Integer.valueOf(i3.c_2.m0(density, textPadding * 2 + (item.icon != null ? indicatorSize + Dimens.Dimen010 : 0)) + textWidth));
            }
            // Pixel sizes of Dimen048 and Dimen047, passed to the control content together with
            // the widths.
            int m02 = i3.c_2.m0(density, Dimens2.Dimen048);
            int m03 = i3.c_2.m0(density, Dimens2.Dimen047);
            long j = StatusColors.current(composer).segmentSelected;
            long j2 = StatusColors.current(composer).segmentContainer;
            // trackTint is derived from textPrimary with the factor 0.06.
            long trackTint = s1.u_2.b(0.06F, StatusColors.current(composer).textPrimary);
            // The caller's modifier is chained after the test tag, so the tag is always applied,
            // even when a modifier is passed in.
            w.c_2.a(p1.g_2.c(w.c2_2.f(w.c2_2.e(androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, str).then(m2), 1.0F), StatusDefaults.defaultSpacing)), l1.b_2.e,
                    f1.m_2.d(500630110,
                    new SegmentedControlUtilsKt(arrayList, m02, m03, segments, selectedIndex, zRememberAnimationsEnabled, interactionState, j, z2, j2, booleanState, density, onSelect, semantics2, trackTint), composer), composer, 3120,
                    4);
        }
        v0.o1_2 scope = composer.s();
        // The stored Action2Char receives the resolved tag, semantics and modifier rather than the
        // raw arguments.
        if (scope != null) {
            scope.d = new Action2Char(segments, selectedIndex, onSelect, m2, str, semantics2, changed, changed1);
        }
    }
}
