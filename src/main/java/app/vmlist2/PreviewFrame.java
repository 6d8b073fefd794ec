/*
 * Wraps a card action, a modifier and two float dimensions as a composable lambda. Invoked with a
 * Composer, it draws an action button through VmListUi.drawActionButton and returns Unit.
 */
package app.vmlist2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.runtime2.Composables;
import app.runtime2.Composer;

public final class PreviewFrame implements Function2 {
    public final VmCardAction onRelease;
    public final Modifier renderer;
    public final float update;
    public final float value;

    public PreviewFrame(VmCardAction previewBinder, Modifier previewRenderer, float width, float height, int flags) {
        this.onRelease = previewBinder;
        this.renderer = previewRenderer;
        // The constructor's width and height land in the fields named update and value, and invoke
        // passes them on to drawActionButton in that order.
        this.update = width;
        this.value = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = Composables.updateChangedFlags(385);
        VmListUi.drawActionButton(this.onRelease, this.renderer, this.update, this.value, (v0.f0_2) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
