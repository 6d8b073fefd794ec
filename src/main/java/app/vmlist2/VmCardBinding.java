/*
 * Captures every argument of a VmListStyles.VmItem call so the composer can run that call again
 * later as a (Composer, Integer) function. The Integer it receives is unboxed and ignored; the
 * captured flag words are passed instead.
 */
package app.vmlist2;

import app.runtime2.Composables;
import app.runtime2.Composer;
import app.vm.model.BackupState;
import app.vm.model.VmInstance;
import app.vm.setup.ScaleMode;
import app.vmlist.VmJobKind;
import app.jaltalor.VmUpgradeTarget;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class VmCardBinding implements Function2 {
    /**
     * Bit mask of the parameters left to their defaults, passed through unchanged.
     */
    public final int $$default;
    /**
     * First changed-flag word; bit 0 is set on each replay.
     */
    public final int $$changed;
    /**
     * Second changed-flag word, passed through Composables.changedFlags with no bit added.
     */
    public final int $$changed1;
    public final VmInstance $vm;
    public final long $now;
    public final VmJobKind $job;
    public final VmCardCallbacks $actions;
    public final Modifier $modifier;
    public final BackupState $state;
    public final BackupState $secondaryState;
    public final CardSize $size;
    public final boolean $enabled;
    public final boolean $selected;
    public final ScaleMode $variant;
    public final boolean $showHint;
    public final boolean $isActive;
    public final Function3 $primaryAction;
    public final VmUpgradeTarget $upgradeJob;

    public VmCardBinding(VmInstance vmInstance, long j, VmJobKind vmJobKind, VmCardCallbacks vmCardCallbacks, Modifier modifier2, BackupState backupState, BackupState backupState2, CardSize cardSize, boolean z, boolean z2, ScaleMode scaleMode, boolean z3, boolean z4, Function3 action3, VmUpgradeTarget vmUpgradeTarget, int i, int i2, int i3) {
        this.$vm = vmInstance;
        this.$now = j;
        this.$job = vmJobKind;
        this.$actions = vmCardCallbacks;
        this.$modifier = modifier2;
        this.$state = backupState;
        this.$secondaryState = backupState2;
        this.$size = cardSize;
        this.$enabled = z;
        this.$selected = z2;
        this.$variant = scaleMode;
        this.$showHint = z3;
        this.$isActive = z4;
        this.$primaryAction = action3;
        this.$upgradeJob = vmUpgradeTarget;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 into $$changed sets bit 0, which in Compose's flag layout forces the replayed
        // call to run instead of skipping. All fifteen captured values go in constructor order.
        VmListStyles.VmItem(this.$vm, this.$now, this.$job, this.$actions, this.$modifier, this.$state, this.$secondaryState, this.$size, this.$enabled, this.$selected, this.$variant, this.$showHint, this.$isActive, this.$primaryAction, this.$upgradeJob, composer, Composables.changedFlags(this.$$changed | 1), Composables.changedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
