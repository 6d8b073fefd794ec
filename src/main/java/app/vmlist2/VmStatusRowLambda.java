package app.vmlist2;

import app.runtime2.Composer;
import app.vm.model.RunningProgress;
import kotlin.Unit;

/** The restart of VmListStyles.VmStatusRow: it runs again with its arguments. */
public final class VmStatusRowLambda implements ya.e_2 {
    public final int vmId;
    public final RunningProgress progress;
    public final long elapsedMillis;
    public final CardSize cardSize;
    public final VmCardUpgrade upgrade;
    public final int i2;
    public final int i3;

    public VmStatusRowLambda(int vmId, RunningProgress progress, long elapsedMillis, CardSize cardSize, VmCardUpgrade upgrade, int i2, int i3) {
        this.vmId = vmId;
        this.progress = progress;
        this.elapsedMillis = elapsedMillis;
        this.cardSize = cardSize;
        this.upgrade = upgrade;
        this.i2 = i2;
        this.i3 = i3;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        VmListStyles.VmStatusRow(this.vmId, this.progress, this.elapsedMillis, this.cardSize, this.upgrade, (Composer) composer, v0.p_2.L(this.i2 | 1), this.i3);
        return Unit.INSTANCE;
    }
}
