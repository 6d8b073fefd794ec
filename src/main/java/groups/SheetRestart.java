package groups;

import androidx.compose.ui.Modifier;
import app.vm.model.VmTaskQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.task.VmTaskSheetKt;

/** Restart block of the modal task sheet (kind 14, ui.task.VmTaskSheetKt.showTaskSheet): runs it again with the same arguments. */
public final class SheetRestart implements Function2<Object, Object, Unit> {
    public final VmTaskQueue queue;
    public final ya.a_2 onDismiss;
    public final ya.e_2 onAction;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public SheetRestart(VmTaskQueue queue, ya.a_2 onDismiss, ya.e_2 onAction, Modifier modifier, int changed, int kind) {
        this.queue = queue;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        if (kind != 14) {
            throw new IllegalStateException("SheetRestart kind " + kind);
        }
        VmTaskSheetKt.showTaskSheet(queue, onDismiss, onAction, modifier, v0.f0_2.w(composer), v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
