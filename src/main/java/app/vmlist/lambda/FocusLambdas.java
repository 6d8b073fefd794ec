package app.vmlist.lambda;

import androidx.compose.runtime.MutableState;

/** The VM sheet's click (kind 2): the sheet closes, then the VM's id goes to the list's click callback. */
public final class FocusLambdas implements ya.c_2 {
    public final int kind;
    public final MutableState focusedVmId;
    public final ya.c_2 onVmClick;

    public FocusLambdas(int kind, MutableState focusedVmId, ya.c_2 onVmClick) {
        this.kind = kind;
        this.focusedVmId = focusedVmId;
        this.onVmClick = onVmClick;
    }

    @Override
    public final Object g(Object vmId) {
        this.focusedVmId.setValue(null);
        this.onVmClick.g(vmId);
        return ka.r_2.a;
    }
}
