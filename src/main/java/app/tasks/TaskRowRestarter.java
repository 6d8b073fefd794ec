package app.tasks;

import app.gallarel.NavigationUi;
import app.vm.model.TransferTask;
import kotlin.Unit;

/** Kind 2: the restart of NavigationUi.FileTaskProgress with its arguments. */
public final class TaskRowRestarter implements ya.e_2 {
    private final int changed;
    private final int kind;
    private final TransferTask task;
    private final boolean visible;

    public TaskRowRestarter(int changed, int kind, TransferTask task, boolean visible) {
        this.changed = changed;
        this.kind = kind;
        this.task = task;
        this.visible = visible;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        NavigationUi.FileTaskProgress(task, visible, (app.runtime.GroupComposer) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
