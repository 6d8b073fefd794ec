package app.vm;

import la.w_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import qb.r0_2;

public final class RestoreState {
    /**
     * Starts from w_2.a, the same initial value as the pending sets in VmRestoreManager.
     */
    public final MutableStateFlow state = qb.l_2.c(w_2.a);
    public final r0_2 stateFlow = new r0_2(state);
    /** The ids of the VMs being restored: state under the name the VM list's merge reads it by. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<java.util.Set<Integer>> restoringVmIds = (MutableStateFlow<java.util.Set<Integer>>) state;
}
