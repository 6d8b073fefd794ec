package app.vmdetail;

import app.vm.model.VmInstance;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restarts of the management page's pieces: kind 0 its VM id line (showVmId), kind 1 its VM preview (showVmPreview). */
public final class BootPropertiesContinuation implements Function2 {
    private final int kind;
    private final int vmId;
    private final VmInstance vm;
    private final int changed;

    public BootPropertiesContinuation(int vmId, VmInstance vm, int changed) {
        this.kind = 0;
        this.vmId = vmId;
        this.vm = vm;
        this.changed = changed;
    }

    public BootPropertiesContinuation(VmInstance vm, int changed, int kind) {
        this.kind = kind;
        this.vmId = 0;
        this.vm = vm;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 0) {
            ManagementScreens.showVmId(vmId, vm, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        } else {
            ManagementScreens.showVmPreview(vm, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
