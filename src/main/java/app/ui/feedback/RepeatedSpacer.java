/*
 * Composable content for a ColumnScope that emits a run of skeleton divider rows with the given
 * spacing. The changed bits and composer.B() decide whether the body runs or the composer skips
 * it.
 */
package app.ui.feedback;

import ka.r_2;

import v0.f0_2;

import androidx.compose.foundation.layout.ColumnScope;

public final class RepeatedSpacer implements ya.f_2 {
    public final int $count;
    public final float $spacing;

    public RepeatedSpacer(int count, float spacing) {
        this.$count = count;
        this.$spacing = spacing;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope VmList = (ColumnScope) scopeArg;
        f0_2 composer = (f0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        za.j_2.g(VmList, "$this$VmList");
        if ((changed & 17) != 16 || !composer.B()) {
            int j = 0;
            // A count of zero or less still yields one row: count -2 gives itemCount 1.
            int itemCount = this.$count > 0 ? this.$count : 1;
            while (j < itemCount) {
                // Only rows after the first get hasDivider true, so count 3 gives false, true,
                // true.
                boolean hasDivider = j > 0;
                SkeletonComponents.SkeletonDivider(this.$spacing, 0, null, composer, hasDivider);
                j++;
            }
        } else {
            composer.T();
        }
        return r_2.a;
    }
}
