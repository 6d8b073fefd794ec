package app.runtime2;

import app.vm.model.VmState;
import app.vmlist2.VmListStyles;
import kotlin.Unit;

/** The restart of VmListStyles.AnimatedStateGlow: it runs again with its arguments. */
public final class VmStateLambda implements ya.e_2 {
    public final VmState vmState;
    public final int changed;
    public final int kind;

    public VmStateLambda(VmState vmState, int changed, int kind) {
        this.vmState = vmState;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        VmListStyles.AnimatedStateGlow(this.vmState, (Composer) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
