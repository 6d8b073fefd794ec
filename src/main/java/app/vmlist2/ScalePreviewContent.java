/*
 * When invoked with a Composer, calls VmEventC.render with the stored select callback, modifier
 * and weight, and ignores the second argument.
 */
package app.vmlist2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.runtime2.Composables;
import app.runtime2.Composer;
import androidx.compose.ui.Modifier;

public final class ScalePreviewContent implements Function2 {
    public final Function0 $onSelect;
    public final Modifier $modifier;
    public final float $weight;

    // The last argument is accepted but not used.
    public ScalePreviewContent(Function0 onSelect, Modifier modifier, float weight, int changed) {
        $onSelect = onSelect;
        this.$modifier = modifier;
        this.$weight = weight;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The flags are built from the constant 1 alone, so the changed value given to the
        // constructor has no effect on rendering.
        int flags = Composables.updateChangedFlags(1);
        VmEventC.render($onSelect, $modifier, this.$weight, composer, flags);
        return Unit.INSTANCE;
    }
}
