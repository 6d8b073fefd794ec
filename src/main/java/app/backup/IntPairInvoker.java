/*
 * Compose content lambda that stores two ints and, when invoked with a composer, passes them to
 * BackupUi.renderStepNumber with a fixed changed value of 7. The third constructor argument is not
 * stored, and the incoming changed int is ignored.
 */
package app.backup;

import app.runtime2.Composables;
import app.runtime2.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IntPairInvoker implements Function2 {
    public final int first;
    public final int second;

    public IntPairInvoker(int i, int i2, int i3) {
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        BackupUi.renderStepNumber(this.first, this.second, Composables.updateChangedFlags(7), v0.f0_2.w(composer));
        return Unit.INSTANCE;
    }
}
