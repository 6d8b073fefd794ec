package sheet;

import androidx.compose.ui.Modifier;
import app.vm.model.VmTaskQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import ui.task.VmTaskSheetKt;

/** Content of the modal task sheet (kind 18, ui.task.VmTaskSheetKt.showTaskSheet): the sheet's title and task groups. */
public final class VmTaskSheetScope implements Function3<Object, Object, Object, Unit> {
    public final VmTaskQueue queue;
    public final int kind;
    public final ya.e_2 onAction;

    public VmTaskSheetScope(VmTaskQueue queue, int kind, ya.e_2 onAction) {
        if (kind != 18) {
            throw new IllegalStateException("VmTaskSheetScope kind " + kind);
        }
        this.queue = queue;
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        VmTaskSheetKt.renderTaskSheet(queue, onAction, Modifier.Companion, v0.f0_2.w(composer), 0);
        return Unit.INSTANCE;
    }
}
