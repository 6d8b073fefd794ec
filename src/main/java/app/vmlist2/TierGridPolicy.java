/*
 * Measures a grid of VM cards in a SubcomposeLayout. Item pixel size comes from the layout's item
 * width at a 9:16 ratio. When the grid has several columns and a bounded height, the item width
 * shrinks so that one item plus its tier's header extra, measured by LazyTierMeasurer, fits the
 * height left after reservedHeight, and then spacing and padding are recomputed. The items are
 * subcomposed with the resulting VmGridLayout and tier, and the layout takes the largest child
 * width and height within the constraints.
 */
package app.vmlist2;

import t4.CommonUtils;
import app.textfield.LayoutActions;
import app.ui.GalroNixScreenLambda;
import app.vm2.FileHelpers;
import app.vmos.ui.CollectionSizesKt;
import java.util.Map;
import app.solvoza.util.VmUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TierGridPolicy implements ya.e_2 {
    public final VmGridLayout layoutConfig;
    public final float reservedHeight;
    public final f1.g_2 headerContent;
    public final f1.g_2 itemContent;

    public TierGridPolicy(VmGridLayout layoutConfig, float reservedHeight, f1.g_2 headerContent, f1.g_2 itemContent) {
        this.layoutConfig = layoutConfig;
        this.reservedHeight = reservedHeight;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        j2.v1_2 subcomposeLayout = new j2.v1_2((androidx.compose.ui.layout.SubcomposeMeasureScope) obj);
        i3.a_2 receiver = new i3.a_2(i3.a_2.unbox(obj2));
        za.j_2.g(subcomposeLayout, "$this$SubcomposeLayout");
        VmGridLayout surfaceEvent = this.layoutConfig;
        final float f = surfaceEvent.itemWidth;
        final int roundFloatToInt = subcomposeLayout.m0(f);
        // Items use a 9:16 aspect ratio.
        final int roundFloatToInt2 = VmUtils.roundFloatToInt(roundFloatToInt / 0.5625f);
        // Header extras are cached per tier for this call only, and at most two tiers are measured
        // in one call.
        final HashMap hashMap = new HashMap();
        final long dp = receiver.a;
        // When i3.a_2.c is false the available height is infinite, which makes the finiteness
        // check below skip the resizing.
        float dp2 = i3.a_2.c(dp) ? subcomposeLayout.S(i3.a_2.g(dp)) - this.reservedHeight : Float.POSITIVE_INFINITY;
        final LazyTierMeasurer lazyTierMeasurer = new LazyTierMeasurer(hashMap, subcomposeLayout, roundFloatToInt2, this.headerContent, roundFloatToInt);
        int i = surfaceEvent.columns;
        boolean z = i > 1;
        if (z && Math.abs(dp2) <= Float.MAX_VALUE) {
            CardSize loadColorContinuation = CommonUtils.windowSizeClass(i, f);
            float dp3 = i3.f_2.unbox(lazyTierMeasurer.g(loadColorContinuation));
            // This is the width whose 16:9 item height fills the room left after the header extra.
            // Example: 400 available with a 40 extra gives 360 times 0.5625, which is 202.5.
            float dp4 = (dp2 - dp3) * 0.5625f;
            Object obj3 = CommonUtils.windowSizeClass(i, dp4);
            float dp5 = dp4;
            // If that width lands in another tier, the width is recomputed with that tier's extra
            // and kept only when it is larger and still maps to that tier; otherwise the first
            // estimate stands.
            if (obj3 != loadColorContinuation) {
                dp5 = (dp2 - i3.f_2.unbox(lazyTierMeasurer.g(obj3))) * 0.5625f;
            }
            if (dp5 > dp4 && CommonUtils.windowSizeClass(i, dp5) == obj3) {
                dp4 = dp5;
            }
            float f2 = TierGridDefaults.minItemWidth;
            // The width never drops below TierGridDefaults.minItemWidth.
            if (dp4 >= f2) {
                f2 = dp4;
            }
            // Only a narrower width changes the layout; a width that would be wider keeps the
            // configured VmGridLayout.
            if (!(f2 >= f)) {
                // Spacing is 4 percent of the new width, clamped between the default spacing
                // bounds.
                float coerceInFloat = FileHelpers.coerceInFloat(f2 * 0.04f, TierGridDefaults.minSpacing, TierGridDefaults.maxSpacing);
                float paddingSum = surfaceEvent.padding * 2;
                float columns = i;
                float gaps = i - 1;
                // Keeps the total row width while the items shrink.
                float padding = (surfaceEvent.spacing * gaps + (f * columns + paddingSum) - columns * f2 - gaps * coerceInFloat) / 2;
                surfaceEvent = new VmGridLayout(i, f2, coerceInFloat, padding);
            }
        }
        final float f6 = surfaceEvent.itemWidth;
        long dp6 = i3.a_2.a(dp, 0, 0, 0, 0, 10);
        GalroNixScreenLambda galroNixScreenLambda = new GalroNixScreenLambda(this.itemContent, surfaceEvent, CommonUtils.windowSizeClass(surfaceEvent.columns, f6));
        f1.g_2 itemsLambda = new f1.g_2(-855503348, galroNixScreenLambda, true);
        Iterable iterableU = (Iterable) subcomposeLayout.u(VmGridContentSlot.INSTANCE, itemsLambda);
        Collection collectionArrayList = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(iterableU, 10));
        Iterator it = iterableU.iterator();
        while (it.hasNext()) {
            collectionArrayList.add(j2.q0_2.z((androidx.compose.ui.layout.Measurable) it.next(), dp6));
        }
        List list = (List) collectionArrayList;
        Iterator it2 = list.iterator();
        Object objNext = it2.hasNext() ? it2.next() : null;
        Integer num;
        if (objNext == null) {
            num = null;
        } else {
            int i3 = ((androidx.compose.ui.layout.Placeable) objNext).getWidth();
            while (it2.hasNext()) {
                int i4 = ((androidx.compose.ui.layout.Placeable) it2.next()).getWidth();
                Comparable comparable = i3;
                Comparable i5 = i4;
                if (comparable.compareTo(i5) < 0) {
                    i3 = i4;
                }
            }
            num = Integer.valueOf(i3);
        }
        // The width is that of the widest placeable, or 0 when there are none, coerced into the
        // range from i3.a_2.j and i3.a_2.h of the constraints; the height below does the same with
        // i3.a_2.i and i3.a_2.g.
        int iIntValue = FileHelpers.coerceInInt(num != null ? num.intValue() : 0, i3.a_2.j(dp), i3.a_2.h(dp));
        Iterator it3 = list.iterator();
        Object objNext2 = it3.hasNext() ? it3.next() : null;
        Integer num2;
        if (objNext2 == null) {
            num2 = null;
        } else {
            int i6 = ((androidx.compose.ui.layout.Placeable) objNext2).getHeight();
            while (it3.hasNext()) {
                int i7 = ((androidx.compose.ui.layout.Placeable) it3.next()).getHeight();
                Comparable comparable2 = i6;
                Comparable i8 = i7;
                if (comparable2.compareTo(i8) < 0) {
                    i6 = i7;
                }
            }
            num2 = Integer.valueOf(i6);
        }
        final int iIntValue2 = FileHelpers.coerceInInt(num2 != null ? num2.intValue() : 0, i3.a_2.i(dp), i3.a_2.g(dp));
        return subcomposeLayout.M(iIntValue, iIntValue2, kotlin.collections.MapsKt.emptyMap(), new LayoutActions(list, 3));
    }
}
