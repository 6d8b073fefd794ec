/*
 * Restart lambda that calls TextActionChip again with its captured label resource, test tag,
 * width, colors and click callback. It passes the original change mask with bit 0 set, so the
 * restarted call is forced to run.
 */
package app.ui.components;

import app.runtime2.Composables;
import app.runtime2.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatLambda implements Function2 {
    public final int $labelRes;
    public final String $tag;
    public final float $width;
    public final long $borderColor;
    public final long $contentColor;
    public final Function0 $onClick;
    public final int $changed;

    public FloatLambda(
            int labelRes,
            String tag,
            float width,
            long borderColor,
            long contentColor,
            Function0<Unit> onClick,
            int changed) {
        this.$labelRes = labelRes;
        this.$tag = tag;
        this.$width = width;
        this.$borderColor = borderColor;
        this.$contentColor = contentColor;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = Composables.updateChangedFlags(this.$changed | 1);
        // Arguments must stay in TextActionChip's positional order, with the composer and mask
        // last.
        SolvoZaComponentsKt.TextActionChip(
                this.$labelRes,
                this.$tag,
                this.$width,
                this.$borderColor,
                this.$contentColor,
                this.$onClick,
                (v0.f0_2) composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}
