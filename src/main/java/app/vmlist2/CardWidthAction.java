/*
 * Restart lambda for GridSpacer. invoke calls GridSpacer again with the captured size, the
 * composer it is given, and the captured changed with bit value 1 set, passed through
 * updateChangedFlags. Its second argument is ignored.
 */
package app.vmlist2;

import app.runtime2.Composer;
import app.runtime2.Composables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardWidthAction implements Function2 {
    public final int changed;
    public final float size;

    public CardWidthAction(int changed, float size) {
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        VmGridComposables.GridSpacer(this.size, (Composer) composer, Composables.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
