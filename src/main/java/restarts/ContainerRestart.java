package restarts;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ui.task.TaskUiKt;

/** Restart block of a task row's container (kind 1, ui.task.TaskUiKt.TaskRowContainer): runs it again with the same arguments. */
public final class ContainerRestart implements Function2<Object, Object, Unit> {
    public final Modifier modifier;
    public final boolean selected;
    public final Function3 content;
    public final int changed;
    public final int kind;

    public ContainerRestart(Modifier modifier, boolean selected, Function3 content, int changed, int kind) {
        this.modifier = modifier;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        if (kind != 1) {
            throw new IllegalStateException("ContainerRestart kind " + kind);
        }
        TaskUiKt.TaskRowContainer(modifier, selected, content, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
