package recompose;

import androidx.compose.ui.Modifier;
import app.vm.model.VmTaskQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.task.VmTaskSheetKt;

/** Restart block of the task sheet's groups (kind 12, ui.task.VmTaskSheetKt.renderQueueGroups): runs it again with the same arguments. */
public final class RestartLambda implements Function2<Object, Object, Unit> {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RestartLambda(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        if (kind != 12) {
            throw new IllegalStateException("RestartLambda kind " + kind);
        }
        VmTaskSheetKt.renderQueueGroups((VmTaskQueue) first, (ya.e_2) second, (Modifier) third, v0.f0_2.w(composer), v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
