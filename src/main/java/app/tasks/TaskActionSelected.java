package app.tasks;

import app.vm.model.TaskAction;
import app.vm.model.VmTask;

/** A task and the action chosen for it (galronix.ui.TaskDispatcher variant 2, its one caller, which hands it on). */
public final class TaskActionSelected {
    public final VmTask task;
    public final TaskAction action;

    public TaskActionSelected(VmTask task, TaskAction action) {
        this.task = task;
        this.action = action;
    }
}
