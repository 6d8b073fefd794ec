package deletion;

import androidx.compose.ui.Modifier;
import app.permission.CommonKt;
import app.vm.model.VmState;
import kotlin.Unit;

/** The restart of CommonKt.DeletionStatusRow: it runs again with its arguments. */
public final class DeletionStatusRestart implements ya.e_2 {
    public final VmState status;
    public final ya.a_2 onRetryDelete;
    public final Modifier modifier;
    public final boolean busy;
    public final int changed;

    public DeletionStatusRestart(VmState status, ya.a_2 onRetryDelete, Modifier modifier, boolean busy, int changed) {
        this.status = status;
        this.onRetryDelete = onRetryDelete;
        this.modifier = modifier;
        this.busy = busy;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        CommonKt.DeletionStatusRow(this.status, this.onRetryDelete, this.modifier, this.busy, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
