package app.vmbadge;

import app.runtime2.Composer;
import app.style.StatusPalette;
import app.vm.model.VmInstance;
import app.vmlist2.VmListStyles;
import kotlin.Unit;

/** The restart of VmListStyles.BootErrorMessage: it runs again with its arguments. */
public final class BadgeRestartLambda implements ya.e_2 {
    public final VmInstance vmInstance;
    public final StatusPalette statusPalette;
    public final boolean z;
    public final int i2;
    public final int kind;

    public BadgeRestartLambda(VmInstance vmInstance, StatusPalette statusPalette, boolean z, int i2, int kind) {
        this.vmInstance = vmInstance;
        this.statusPalette = statusPalette;
        this.z = z;
        this.i2 = i2;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        VmListStyles.BootErrorMessage(this.vmInstance, this.statusPalette, this.z, (Composer) composer, v0.p_2.L(this.i2 | 1));
        return Unit.INSTANCE;
    }
}
