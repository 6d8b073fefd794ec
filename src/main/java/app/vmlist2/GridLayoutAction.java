/*
 * Captures the width bounds, width callback, drag callbacks and modifier for
 * VmCardLayouts.CardWidthPicker, so that invoke can draw the picker again with the composer it is
 * handed. The picker receives flags from updateChangedFlags(1) each time, and the second argument
 * is not read.
 */
package app.vmlist2;

import app.runtime2.Composer;
import app.runtime2.Composables;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridLayoutAction implements Function2 {
    public final float maxWidth;
    public final Modifier modifier;
    public final float minWidth;
    public final Function1 onWidthChange;
    public final Function0 onDragStart;
    public final Function0 onDragEnd;

    public GridLayoutAction(float minWidth, float maxWidth, Function1 onWidthChange, Function0 onDragStart, Function0 onDragEnd, Modifier modifier, int changed) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.onWidthChange = onWidthChange;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The width callback is handed over wrapped by ya.c_2.of and each drag callback by
        // ya.a_2.of. The composer is cast to v0.f0_2 for the picker.
        VmCardLayouts.CardWidthPicker(this.minWidth, this.maxWidth, ya.c_2.of(this.onWidthChange), ya.a_2.of(this.onDragStart), ya.a_2.of(this.onDragEnd), this.modifier, (v0.f0_2) composer, Composables.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
