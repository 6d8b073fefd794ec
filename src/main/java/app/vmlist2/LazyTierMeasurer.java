/*
 * Computes, for one CardSize tier, how far the tallest content subcomposed for that tier exceeds a
 * base pixel height, divides that by the scope's density, and memoizes the result in a HashMap
 * supplied by the caller. The map, scope, base size, content lambda and measure width all arrive
 * through the constructor, and g is the only entry point. A caller that creates one map per
 * measure pass gets at most one subcomposition per tier in that pass.
 */
package app.vmlist2;

import app.floatwindow.UpdateStatusContent;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Kind 0 measures how much taller a tier's header probe is than an item, cached per tier.
 */
public final class LazyTierMeasurer implements ya.c_2 {
    public final int kind;
    public final Object owner;
    public final Object scope;
    public final int baseSize;
    public final Object content;
    public final int measureSize;

    /**
     * kind is fixed at 0 here, so g always takes its default branch.
     */
    public LazyTierMeasurer(HashMap hashMap, androidx.compose.ui.layout.SubcomposeMeasureScope subcomposeLayout, int i, f1.g_2 composableLambda, int i2) {
        this.kind = 0;
        this.owner = hashMap;
        this.scope = subcomposeLayout;
        this.baseSize = i;
        this.content = composableLambda;
        this.measureSize = i2;
    }

    @Override
    public final Object g(Object obj) {
        i3.f_2 dpInvoke;
        switch (this.kind) {
            default:
                za.j_2.g((CardSize) obj, "tier");
                HashMap map = (HashMap) this.owner;
                CardSize loadColorContinuation = (CardSize) obj;
                i3.f_2 dp = (i3.f_2) map.get(loadColorContinuation);
                if (dp == null) {
                    androidx.compose.ui.layout.SubcomposeMeasureScope subcomposeLayout = (androidx.compose.ui.layout.SubcomposeMeasureScope) this.scope;
                    // The slot id wraps the tier, so each tier is subcomposed under its own slot;
                    // the content pairs the caller's lambda with the tier through
                    // UpdateStatusContent.
                    Iterator it = ((Iterable) subcomposeLayout.subcompose(new VmGridProbeSlot(loadColorContinuation), (kotlin.jvm.functions.Function2) new f1.g_2(363710601, new UpdateStatusContent((f1.g_2) this.content, loadColorContinuation, 19), true))).iterator();
                    Integer numValueOf = null;
                    if (it.hasNext()) {
                        androidx.compose.ui.layout.Measurable it2 = (androidx.compose.ui.layout.Measurable) it.next();
                        int i = this.measureSize;
                        // Every child is asked for its max intrinsic height at the measure width,
                        // and the loop keeps the largest.
                        Comparable iT = it2.maxIntrinsicHeight(i);
                        while (it.hasNext()) {
                            androidx.compose.ui.layout.Measurable it3 = (androidx.compose.ui.layout.Measurable) it.next();
                            Comparable num = it3.maxIntrinsicHeight(i);
                            if (iT.compareTo(num) < 0) {
                                iT = num;
                            }
                        }
                        numValueOf = (Integer) iT;
                    }
                    // With no children the result is baseSize minus itself, which is zero.
                    // Example: tallest 1500 px with base 1280 px gives 220 px, and at density 2.75
                    // that becomes 80.
                    int iIntValue = (numValueOf != null ? numValueOf.intValue() : this.baseSize) - this.baseSize;
                    // Content shorter than the base adds nothing instead of a negative extra.
                    if (iIntValue < 0) {
                        iIntValue = 0;
                    }
                    dpInvoke = new i3.f_2(iIntValue / subcomposeLayout.getDensity());
                    map.put(loadColorContinuation, dpInvoke);
                } else {
                    dpInvoke = dp;
                }
                return dpInvoke;
        }
    }
}
