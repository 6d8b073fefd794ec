package app.vmlist;

import androidx.compose.runtime.MutableState;
import app.vm.model.VmInstance;

/**
 * The home VM sheet's two navigation entries for the focused VM: kind 0 its apps sheet, kind 1 its
 * files sheet. Each closes the sheet, then hands the VM's id to its callback; with no
 * focused VM it does nothing.
 */
public final class FocusedVmNavigation implements ya.a_2 {
    public final VmInstance focusedVm;
    public final VmListUiState state;
    public final ya.c_2 onOpen;
    public final MutableState focusedVmId;
    public final int kind;

    public FocusedVmNavigation(VmInstance focusedVm, VmListUiState state, ya.c_2 onOpen, MutableState focusedVmId, int kind) {
        this.focusedVm = focusedVm;
        this.state = state;
        this.onOpen = onOpen;
        this.focusedVmId = focusedVmId;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        VmInstance vm = this.focusedVm;
        if (vm != null) {
            this.focusedVmId.setValue(null);
            this.onOpen.g(vm.id);
        }
        return ka.r_2.a;
    }
}
