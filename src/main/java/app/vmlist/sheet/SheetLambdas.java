package app.vmlist.sheet;

import androidx.compose.runtime.MutableState;
import app.vm.model.ActivationState;
import app.vm.model.VmInstance;
import app.vmlist.VmListUiState;

/**
 * The VM sheet's VM action (kind 4): the sheet closes; while the background checks are known and
 * not satisfied the activation screen opens instead, else the VM's id goes to the route's VM action.
 */
public final class SheetLambdas implements ya.a_2 {
    public final VmInstance focusedVm;
    public final ya.c_2 onVmAction;
    public final VmListUiState state;
    public final ya.a_2 onOpenActivation;
    public final ya.c_2 onEvent;
    public final MutableState focusedVmId;
    public final int kind;

    public SheetLambdas(VmInstance focusedVm, ya.c_2 onVmAction, VmListUiState state, ya.a_2 onOpenActivation, ya.c_2 onEvent,
            MutableState focusedVmId, int kind) {
        this.focusedVm = focusedVm;
        this.onVmAction = onVmAction;
        this.state = state;
        this.onOpenActivation = onOpenActivation;
        this.onEvent = onEvent;
        this.focusedVmId = focusedVmId;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        VmInstance vm = this.focusedVm;
        if (vm == null) {
            return ka.r_2.a;
        }
        this.focusedVmId.setValue(null);
        ActivationState activation = this.state.activation;
        if (activation != null && !activation.isSatisfied()) {
            this.onOpenActivation.a();
        } else {
            this.onVmAction.g(vm.id);
        }
        return ka.r_2.a;
    }
}
