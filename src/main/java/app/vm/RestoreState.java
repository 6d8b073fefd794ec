package app.vm;

import app.vmos.ui.w_2;

import qb.g1_2;
import qb.r0_2;

public final class RestoreState {
    /**
     * Starts from w_2.a, the same initial value as the pending sets in VmRestoreManager.
     */
    public final g1_2 state = qb.l_2.c(w_2.a);
    public final r0_2 stateFlow = new r0_2(state);
}
