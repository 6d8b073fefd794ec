package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.task.IconVisual;
import ui.task.TaskUiKt;

/** Restart block of a task row's type badge (kind 8, ui.task.TaskUiKt.TaskIconBadge): runs it again with the same visual. */
public final class VisualRestart implements Function2<Object, Object, Unit> {
    public final IconVisual visual;
    public final int changed;
    public final int kind;

    public VisualRestart(IconVisual visual, int changed, int kind) {
        this.visual = visual;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        if (kind != 8) {
            throw new IllegalStateException("VisualRestart kind " + kind);
        }
        TaskUiKt.TaskIconBadge(visual, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
