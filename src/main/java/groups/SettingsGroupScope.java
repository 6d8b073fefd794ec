package groups;

import androidx.compose.ui.Modifier;
import app.vm.model.VmTask;
import app.vm.model.VmTaskQueue;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ui.task.TaskUiKt;

/**
 * Content of one task group of the task sheet (kind 23, ui.task.VmTaskSheetKt.renderQueueGroups): a row per
 * task, a queued task with its place in the queue (the queue's positions); a row's command goes to onAction with its task.
 */
public final class SettingsGroupScope implements Function3<Object, Object, Object, Unit> {
    public final List<VmTask> tasks;
    public final VmTaskQueue queue;
    public final Function2 onAction;
    public final int kind;

    public SettingsGroupScope(List tasks, VmTaskQueue queue, Function2 onAction, int kind) {
        if (kind != 23) {
            throw new IllegalStateException("SettingsGroupScope kind " + kind);
        }
        this.tasks = tasks;
        this.queue = queue;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        v0.f0_2 c = v0.f0_2.w(composer);
        for (int i = 0; i < tasks.size(); i++) {
            VmTask task = tasks.get(i);
            Function1 onCommand = command -> onAction.invoke(task, command);
            c.startMovableGroup(-1, task.spec.id);
            TaskUiKt.TaskRow(task, Modifier.Companion, (Integer) queue.queuePositions.get(task.spec.id), false, onCommand, c, 0);
            c.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
