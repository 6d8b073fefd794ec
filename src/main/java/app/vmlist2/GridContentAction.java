/*
 * Captures every argument of VmCardLayouts.ScaleSlider except the composer, so that invoke can
 * call the slider again with any composer: the scale bounds, the scale callback, the drag start
 * and end callbacks, the mode and the label formatter. Each field is set once, in the constructor.
 * invoke always returns Unit.
 */
package app.vmlist2;

import app.runtime2.Composer;
import app.runtime2.Composables;
import app.vm.setup.ScaleMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridContentAction implements Function2 {
    public final Function1 formatLabel;
    public final float maxScale;
    public final float minScale;
    public final Function1 onScaleChange;
    public final Function0 onDragStart;
    public final Function0 onDragEnd;
    public final ScaleMode mode;

    public GridContentAction(float minScale, float maxScale, Function1 onScaleChange, Function0 onDragStart, Function0 onDragEnd, ScaleMode mode, Function1 formatLabel, int changed) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.onScaleChange = onScaleChange;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.mode = mode;
        this.formatLabel = formatLabel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags are always updateChangedFlags(1), whatever the second argument holds.
        int flags = Composables.updateChangedFlags(1);
        VmCardLayouts.ScaleSlider(this.minScale, this.maxScale, this.onScaleChange, this.onDragStart, this.onDragEnd, this.mode, this.formatLabel, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
