package app.vmlist;

import androidx.compose.runtime.MutableState;
import app.vm.model.VmInstance;

/**
 * The home VM sheet's actions on the focused VM (VmListHomeKt's VM action sheet). Each closes the
 * sheet, then hands the VM on: kind 0 its id to the selection callback (its start, through the
 * startup preflight), 1 asks to shut it down (Shutdown), 2 its id to the launcher (its download),
 * 3 asks to rename it (vmlist.ResetVm), 4 asks for its deletion (vmlist.MeasureVm: the delete
 * dialog), 5 its id to the task-sheet callback.
 * With no focused VM it does nothing.
 */
public final class FocusedVmActions implements ya.a_2 {
    public final VmInstance focusedVm;
    public final ya.c_2 callback;
    public final MutableState focusedVmId;
    public final int kind;

    public FocusedVmActions(VmInstance focusedVm, ya.c_2 callback, MutableState focusedVmId, int kind) {
        this.focusedVm = focusedVm;
        this.callback = callback;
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
        Object value;
        switch (this.kind) {
            case 0:
            case 2:
            case 5:
                value = vm.id;
                break;
            case 1:
                value = new Shutdown(vm.id);
                break;
            case 3:
                value = new vmlist.ResetVm(vm);
                break;
            case 4:
                value = new vmlist.MeasureVm(vm);
                break;
            default:
                value = vm;
                break;
        }
        this.callback.g(value);
        return ka.r_2.a;
    }
}
