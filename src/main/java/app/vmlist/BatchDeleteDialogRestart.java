package app.vmlist;

/**
 * Restart of the home screen's deletion dialog (VmListHomeKt.BatchDeleteDialog) with its arguments
 * and defaults mask; the kind only tells which of the dialog's exits registered it.
 */
public final class BatchDeleteDialogRestart implements ya.e_2 {
    public final VmListUiState state;
    public final ya.c_2 onEvent;
    public final ya.a_2 onDismiss;
    public final int changed;
    public final int defaults;
    public final int kind;

    public BatchDeleteDialogRestart(VmListUiState state, ya.c_2 onEvent, ya.a_2 onDismiss, int changed, int defaults, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object force) {
        VmListHomeKt.BatchDeleteDialog(state, onEvent, onDismiss, (v0.f0_2) composer, v0.p_2.L(changed | 1), defaults);
        return ka.r_2.a;
    }
}
