/*
 * Holds the seven arguments of one VmListStyles.VmStatusRow call and, when n is invoked with a
 * composer and a number, repeats that call with the same arguments.
 */
package app.vmlist2;

import app.vm.model.RunningProgress;

/* VmStatusRow 的重组回调：以原参数和更新后的 $changed 再次调用。 */
public final class RunActionLambda implements ya.e_2 {
    public final int vmId;
    public final RunningProgress state;
    public final long size;
    public final CardSize config;
    public final VmCardUpgrade upgrade;
    public final int flags;
    public final int index;

    public RunActionLambda(int vmId, RunningProgress state, long size, CardSize config, VmCardUpgrade upgrade, int flags, int index) {
        this.vmId = vmId;
        this.state = state;
        this.size = size;
        this.config = config;
        this.upgrade = upgrade;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object n(Object o, Object o2) {
        ((Number) o2).intValue();
        // The number in o2 is read but discarded. The stored flags get bit 1 set before going
        // through v0.p_2.L, so flags 0x30 becomes 0x31.
        VmListStyles.VmStatusRow(vmId, state, size, config, upgrade, (v0.f0_2) o, v0.p_2.L(flags | 1), index);
        return ka.r_2.a;
    }
}
