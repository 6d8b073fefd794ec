package app.vmlist2;

import androidx.compose.ui.Modifier;
import app.jaltalor.VmUpgradeTarget;
import app.runtime2.Composer;
import app.vm.model.BackupState;
import app.vm.model.VmInstance;
import app.vm.setup.ScaleMode;
import app.vmlist.VmJobKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The restart of VmListStyles.VmItem: it runs again with its arguments. */
public final class VmItemRestartLambda implements ya.e_2 {
    public final VmInstance vmInstance;
    public final long elapsedMillis;
    public final VmJobKind vmJobKind;
    public final VmCardCallbacks vmCardCallbacks;
    public final Modifier modifier;
    public final BackupState backupState;
    public final BackupState backupState2;
    public final CardSize cardSize;
    public final boolean showBadge;
    public final boolean readOnly;
    public final ScaleMode scaleMode;
    public final boolean reorderMode;
    public final boolean dragging;
    public final Function3 dragHandle;
    public final VmUpgradeTarget vmUpgradeTarget;
    public final int i2;
    public final int i3;
    public final int i4;

    public VmItemRestartLambda(VmInstance vmInstance, long elapsedMillis, VmJobKind vmJobKind, VmCardCallbacks vmCardCallbacks, Modifier modifier, BackupState backupState, BackupState backupState2, CardSize cardSize, boolean showBadge, boolean readOnly, ScaleMode scaleMode, boolean reorderMode, boolean dragging, Function3 dragHandle, VmUpgradeTarget vmUpgradeTarget, int i2, int i3, int i4) {
        this.vmInstance = vmInstance;
        this.elapsedMillis = elapsedMillis;
        this.vmJobKind = vmJobKind;
        this.vmCardCallbacks = vmCardCallbacks;
        this.modifier = modifier;
        this.backupState = backupState;
        this.backupState2 = backupState2;
        this.cardSize = cardSize;
        this.showBadge = showBadge;
        this.readOnly = readOnly;
        this.scaleMode = scaleMode;
        this.reorderMode = reorderMode;
        this.dragging = dragging;
        this.dragHandle = dragHandle;
        this.vmUpgradeTarget = vmUpgradeTarget;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        VmListStyles.VmItem(this.vmInstance, this.elapsedMillis, this.vmJobKind, this.vmCardCallbacks, this.modifier, this.backupState, this.backupState2, this.cardSize, this.showBadge, this.readOnly, this.scaleMode, this.reorderMode, this.dragging, this.dragHandle, this.vmUpgradeTarget, (Composer) composer, v0.p_2.L(this.i2 | 1), v0.p_2.L(this.i3), this.i4);
        return Unit.INSTANCE;
    }
}
