/*
 * Captures the arguments of a VmCardLayouts.PreviewScaleDialog call so the composer can replay it
 * as a (Composer, Integer) function. The received Integer is ignored, the composer is cast to
 * v0.f0_2, and the call always gets Composables.changedFlags(1).
 */
package app.vmlist2;

import kotlin.Unit;
import app.runtime2.Composer;
import app.runtime2.Composables;
import app.vm.setup.ScaleMode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VmCardRow implements Function2 {
    public final boolean $extended;
    public final float $aspectRatio;
    public final float $spacing;
    public final Function1 $left;
    public final Function1 $right;
    public final Function0 $content;
    public final ScaleMode $style;
    public final Function1 $status;
    public final Modifier $modifier;

    public VmCardRow(boolean z, float f, float f2, Function1 function1, Function1 function12, Function0 function0, ScaleMode scaleMode, Function1 function13, Modifier modifier2, int i) {
        this.$extended = z;
        this.$aspectRatio = f;
        this.$spacing = f2;
        this.$left = function1;
        this.$right = function12;
        this.$content = function0;
        this.$style = scaleMode;
        this.$status = function13;
        this.$modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The three Function1 values pass through ya.c_2.of and the Function0 through ya.a_2.of,
        // all in constructor order: extended, ratio, spacing, left, right, content, style, status,
        // modifier.
        VmCardLayouts.PreviewScaleDialog(this.$extended, this.$aspectRatio, this.$spacing, ya.c_2.of(this.$left), ya.c_2.of(this.$right), ya.a_2.of(this.$content), this.$style, ya.c_2.of(this.$status), this.$modifier, (v0.f0_2) composer, Composables.changedFlags(1));
        return Unit.INSTANCE;
    }
}
