package taskui;

import app.vm.model.VmTask;

/** A task row's command handler (activation screen's task list): hands the row's task and the command to the list's action. */
public final class TaskClick implements ya.c_2 {
    public final ya.e_2 action;
    public final int kind;
    public final VmTask task;

    public TaskClick(ya.e_2 action, int kind, VmTask task) {
        this.action = action;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Object g(Object command) {
        return action.n(task, command);
    }
}
