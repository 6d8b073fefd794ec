/*
 * Replays a VmListStyles.VmDetails call with the captured VM, backup state, size, preview tint and
 * details flag as a (Composer, Integer) function, ignoring the received Integer.
 */
package app.vmlist2;

import kotlin.Unit;
import app.graphics.ColorUtils;
import app.runtime2.Composer;
import app.runtime2.Composables;
import app.vm.model.BackupState;
import app.vm.model.VmInstance;
import kotlin.jvm.functions.Function2;

public final class VmCardSection implements Function2 {
    public final int $$default;
    public final VmInstance $vm;
    public final BackupState $state;
    public final CardSize $size;
    /**
     * May be null, as the plain details calls in VmCardContent pass it.
     */
    public final ColorUtils $previewTint;
    public final boolean $showDetails;
    /**
     * Branch selector read by invoke: 0 takes the first case and any other value takes the
     * default.
     */
    public final int kind;

    public VmCardSection(VmInstance vmInstance, BackupState backupState, CardSize cardSize, ColorUtils colorUtils, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.$vm = vmInstance;
        this.$state = backupState;
        this.$size = cardSize;
        this.$previewTint = colorUtils;
        this.$showDetails = z;
        // Default-parameter mask, passed through unchanged; the changed flags are always
        // Composables.changedFlags(1).
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                VmListStyles.VmDetails(this.$vm, this.$state, this.$size, this.$previewTint, this.$showDetails, composer, Composables.changedFlags(1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                VmListStyles.VmDetails(this.$vm, this.$state, this.$size, this.$previewTint, this.$showDetails, composer2, Composables.changedFlags(1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
