/*
 * Composable body that builds a grid of skeleton items by hand: one outer layout node, inside it
 * one node per row of items, and in each row one cell per column. A cell holds a SkeletonItem
 * while its index is below $itemCount, or else an empty weighted element. $size goes through
 * w.i_2.g to both the outer and row measure policies. $weight is passed to every SkeletonItem as
 * its aspect ratio.
 */
package app.ui.feedback;

import ka.r_2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Applier;

import v0.f0_2;
import app.runtime2.j1_2;

import w.c2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import w.u_2;
import androidx.compose.ui.layout.MeasurePolicy;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class WeightedGridContent implements ya.e_2 {
    public final int $columns;
    public final int $itemCount;
    public final Modifier $modifier;
    public final float $size;
    public final float $weight;

    public WeightedGridContent(Modifier modifier, float size, int itemCount, int columns, float weight) {
        this.$modifier = modifier;
        this.$size = size;
        this.$itemCount = itemCount;
        this.$columns = columns;
        this.$weight = weight;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f0_2 composer = (f0_2) composerArg;
        // Runs the body unless (changed & 3) == 2 and composer.B() allows skipping.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
            Modifier fillMaxWidth = c2_2.e(this.$modifier, 1.0f);
            MeasurePolicy columnPolicy = u_2.a(w.i_2.g(this.$size), l1.b_2.Z, composer, 0);
            Applier applier = composer.a;
            int compositeKeyHash = Long.hashCode(composer.T);
            j1_2 currentCompositionLocalScope = composer.l();
            Modifier materializedModifier = l1.a_2.c(fillMaxWidth, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            // The node is created with factory when composer.S is true, otherwise n0 is called;
            // the policy, composition locals, key hash and modifier are then written into it.
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(columnPolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalScope, composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materializedModifier, composer, l2.g_2.d);
            composer.Z(1243999835);
            // Rounded-up number of rows needed to hold every item
            int itemRows = ((this.$itemCount + this.$columns) - 1) / this.$columns;
            int j = 0;
            while (j < itemRows) {
                MeasurePolicy rowPolicy = x1_2.a(w.i_2.g(this.$size), l1.b_2.y, composer, 0);
                int rowCompositeKeyHash = Long.hashCode(composer.T);
                j1_2 rowCurrentCompositionLocalScope = composer.l();
                Modifier rowMaterializedModifier = l1.a_2.c(androidx.compose.ui.Modifier.Companion, composer);
                l2.h_2.B0.getClass();
                kotlin.jvm.functions.Function0 rowFactory = l2.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.n0();
                }
                v0.p_2.J(rowPolicy, composer, l2.g_2.f);
                v0.p_2.J(rowCurrentCompositionLocalScope, composer, l2.g_2.e);
                v0.p_2.J(rowCompositeKeyHash, composer, l2.g_2.g);
                v0.p_2.F(composer, l2.g_2.h);
                v0.p_2.J(rowMaterializedModifier, composer, l2.g_2.d);
                composer.Z(29325911);
                for (int column = 0; column < this.$columns; column++) {
                    // Cell index is j * columns + column; with 5 items in 2 columns, the last row
                    // holds index 4 and an empty cell for index 5.
                    if (((this.$columns * j) + column) < this.$itemCount) {
                        composer.Z(-1642844303);
                        // The weight is the literal 1.0f, so this check and the Float.MAX_VALUE
                        // clamp leave it at 1.0f.
                        if (!(1.0f > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Every cell gets weight 1, so cells share the row width equally.
                        SkeletonComponents.SkeletonItem(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), this.$weight, composer, 0, 0);
                        composer.p(false);
                    } else {
                        // Empty cell keeps the last row's columns aligned
                        composer.Z(-1642731122);
                        if (!(1.0f > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        w.o_2.a(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer, 0);
                        composer.p(false);
                    }
                }
                // Closes the cell group, then the row node, in reverse order of opening.
                composer.p(false);
                composer.p(true);
                j++;
            }
            // Same pair closes the rows group and the outer node.
            composer.p(false);
            composer.p(true);
        } else {
            composer.T();
        }
        return r_2.a;
    }
}
