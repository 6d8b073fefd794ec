package tasklist;

import androidx.compose.ui.Modifier;
import app.vm.model.VmTask;
import ui.task.TaskUiKt;

/** The task list's row under the name the activation screen calls: the task UI's TaskRow (a null modifier is the empty one). */
public final class TaskRows {
    private TaskRows() {}

    public static void row(VmTask task, Modifier modifier, Integer queuePosition, boolean showDivider, ya.c_2 onClick,
            v0.f0_2 composer, int changed) {
        TaskUiKt.TaskRow(task, modifier == null ? Modifier.Companion : modifier, queuePosition, showDivider, onClick, composer, changed);
    }
}
