package app.vmlist2;

import app.graphics.ColorUtils;
import app.runtime2.Composer;
import app.vm.model.BackupState;
import app.vm.model.VmInstance;
import kotlin.Unit;

/** The restart of VmListStyles.VmDetails: it runs again with its arguments. */
public final class VmStatusOverlayLambda implements ya.e_2 {
    public final VmInstance vmInstance;
    public final BackupState backupState;
    public final CardSize cardSize;
    public final ColorUtils dimColor;
    public final boolean z;
    public final int i2;
    public final int i3;
    public final int kind;

    public VmStatusOverlayLambda(VmInstance vmInstance, BackupState backupState, CardSize cardSize, ColorUtils dimColor, boolean z, int i2, int i3, int kind) {
        this.vmInstance = vmInstance;
        this.backupState = backupState;
        this.cardSize = cardSize;
        this.dimColor = dimColor;
        this.z = z;
        this.i2 = i2;
        this.i3 = i3;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        VmListStyles.VmDetails(this.vmInstance, this.backupState, this.cardSize, this.dimColor, this.z, (Composer) composer, v0.p_2.L(this.i2 | 1), this.i3);
        return Unit.INSTANCE;
    }
}
