/*
 * Re-runs AppsTab.renderSized with captured values. The flags go in as its second argument, taken
 * from $minWidth with bit 1 set, between the float and the int stored in $layoutType.
 */
package app.ui2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.runtime2.Composables;
import app.runtime2.Composer;

import kotlin.jvm.functions.Function2;

public final class SizedComposable implements Function2 {
    public final Modifier $paint;
    public final long $maxWidth;
    public final float $weight;
    public final int $minWidth;
    public final int $layoutType;

    /**
     * Fields don't follow constructor order: f goes to $weight, i (the flags) to $minWidth, i2 to
     * $layoutType, j to $maxWidth and the modifier to $paint.
     */
    public SizedComposable(float f, int i, int i2, long j, Modifier modifier2) {
        this.$paint = modifier2;
        this.$maxWidth = j;
        this.$weight = f;
        this.$minWidth = i;
        this.$layoutType = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AppsTab.renderSized(this.$weight, Composables.updateChangedFlags(this.$minWidth | 1), this.$layoutType, this.$maxWidth, this.$paint, composer);
        return Unit.INSTANCE;
    }
}
