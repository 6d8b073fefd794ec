/*
 * Adapts a stored modifier, fraction and index into a two-argument composable callback, choosing
 * by variant between VmEventC.render and the skeleton item.
 */
package app.vmlist2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.ui.feedback.SkeletonComponents;

public final class VmListSlotLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final float fraction;
    public final int index;

    /**
     * The first argument is not stored. i3 becomes the variant; 0 selects VmEventC.render and any
     * other value the skeleton item.
     */
    public VmListSlotLambda(int i, Modifier modifier, float f, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.fraction = f;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Both branches pass freshly computed flags from Composables.updateChangedFlags(1)
                // instead of the received value.
                int iL = Composables.updateChangedFlags(1);
                VmEventC.render(this.modifier, this.fraction, composer, iL, this.index);
                break;
            default:
                int iL2 = Composables.updateChangedFlags(1);
                SkeletonComponents.SkeletonItem(this.modifier, this.fraction, (v0.f0_2) composer, iL2, this.index);
                break;
        }
        return Unit.INSTANCE;
    }
}
