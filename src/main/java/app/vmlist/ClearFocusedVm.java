package app.vmlist;

import androidx.compose.runtime.MutableState;

/** Closes the home screen's VM sheet (kind 0): no VM is focused any more. */
public final class ClearFocusedVm implements ya.a_2 {
    public final MutableState focusedVmId;
    public final int kind;

    public ClearFocusedVm(MutableState focusedVmId, int kind) {
        this.focusedVmId = focusedVmId;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        focusedVmId.setValue(null);
        return ka.r_2.a;
    }
}
